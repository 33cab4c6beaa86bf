package com.brameza.mobilegroup.base.base;

import android.app.Application;
import android.content.Context;

import com.brameza.mobilegroup.paymentcode.service.PaymentCodeServiceImpl;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import b.t.a.b.c.IPaymentCodeService;
import lib.tools.android.helper.common.AppHelper;

/**
 * The Application: keeps the app context, adds the log adapter and registers the app's services
 * with AppHelper.
 */
public class BaseApplication extends Application {

    public static Context context;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = this;
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        AppHelper.register(IPaymentCodeService.class, new PaymentCodeServiceImpl());
    }
}
