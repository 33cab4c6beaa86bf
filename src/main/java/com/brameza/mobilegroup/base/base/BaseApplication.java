/*
 * Sets up the app process. A static block gives every refresh layout a default header and footer.
 * onCreate then stores the Application as a static context, installs a single Android log adapter
 * and registers the services with AppHelper under their interfaces.
 */
package com.brameza.mobilegroup.base.base;

import android.app.Application;
import android.content.Context;

import com.brameza.mobilegroup.common.arouter.selectschool.ISelectSchoolService;
import com.brameza.mobilegroup.paymentcode.service.PaymentCodeServiceImpl;
import com.brameza.mobilegroup.huixinyixiaowebview.service.RunServiceImpl;
import com.brameza.mobilegroup.huixinyixiaowebview.service.ShortcutsObserverGetter;
import com.brameza.mobilegroup.huixinyixiaowebview.service.WebViewComponentImpl;
import com.brameza.mobilegroup.selectschool.service.SelectSchoolServiceImpl;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.app.base.common.service.IPaymentCodeService;
import lib.app.base.common.service.IRunService;
import lib.app.base.common.service.IScanService;
import lib.app.base.common.service.ScanServiceStandIn;
import lib.app.base.common.service.WebViewComponent;
import lib.core.module.common.main.IMainActivityService;
import lib.core.module.common.shortcut.IDefaultLifecycleObserverGetter;
import lib.tools.android.helper.common.AppHelper;

/**
 * The Application: keeps the app context, adds the log adapter and registers the app's services
 * with AppHelper. Every SmartRefreshLayout gets the classic header and footer.
 */
public class BaseApplication extends Application {

    /**
     * Both fields hold the Application itself and stay null until onCreate runs.
     */
    public static Context context;
    public static Context appContext;

    static {
        // Set in a static block so the creators exist before any SmartRefreshLayout is built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, layout) -> new ClassicsHeader(ctx));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, layout) -> new ClassicsFooter(ctx));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = this;
        // Clearing first leaves exactly one adapter, so each log line is printed once.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        AppHelper.register(IPaymentCodeService.class, new PaymentCodeServiceImpl());
        // One instance is registered under two interfaces, so both lookups share it.
        RunServiceImpl runService = new RunServiceImpl();
        AppHelper.register(WebViewComponent.class, new WebViewComponentImpl());
        AppHelper.register(IRunService.class, runService);
        AppHelper.register(IMainActivityService.class, runService);
        AppHelper.register(IScanService.class, new ScanServiceStandIn());
        AppHelper.register(IDefaultLifecycleObserverGetter.class, new ShortcutsObserverGetter());
        // Also registered under the path that ISelectSchoolService's comment names.
        AppHelper.register("/selectSchool/selectschool_service", ISelectSchoolService.class, new SelectSchoolServiceImpl());
    }
}
