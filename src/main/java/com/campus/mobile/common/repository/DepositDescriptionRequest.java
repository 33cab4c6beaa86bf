/*
 * Receives the config call's answer as a BaseCallback and passes its data string to the listener,
 * posting to the main looper so the listener can touch views. Errors are only logged, and the
 * listener hears nothing about them.
 */
package com.campus.mobile.common.repository;

import android.os.Handler;
import android.os.Looper;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.orhanobut.logger.Logger;

import app.core.net.callback.BaseCallback;

/**
 * Hands the "depositDescription" config value to the listener on the main thread.
 */
public class DepositDescriptionRequest extends BaseCallback<CommonBaseResponse<String>> {

    public final DepositPresenter.Listener listener;

    public DepositDescriptionRequest(DepositPresenter presenter, MvvmBaseModel model, DepositPresenter.Listener listener) {
        super(model);
        this.listener = listener;
    }

    @Override
    public void onSuccess(CommonBaseResponse<String> mResult) {
        // Skipped when no listener was given, so the answer is then dropped.
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onDescription(mResult.data));
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("<paymentCode>depositDescription onError:" + e.getMessage());
    }
}
