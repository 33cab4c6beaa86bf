/*
 * Network callback for the node info request: the base class is built with the given model, and
 * results go to LiveData through postValue, so they can arrive from any thread.
 */
package com.campus.mobile.common.repository;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;
import com.orhanobut.logger.Logger;

import app.core.net.callback.BaseCallback;

/**
 * Posts the node info answer into the held LiveData; an error goes to the error LiveData when
 * one is given.
 */
public class PaymentCodeRequest extends BaseCallback<SingleNodeInfoBean> {

    public final MutableLiveData<String> errorData;
    public final MutableLiveData<SingleNodeInfoBean> liveData;

    /**
     * liveData must not be null, since onSuccess posts to it unconditionally; errorData may be
     * null.
     */
    public PaymentCodeRequest(PaymentCodeRepository repository, MvvmBaseModel model,
                              MutableLiveData<String> errorData, MutableLiveData<SingleNodeInfoBean> liveData) {
        super(model);
        this.errorData = errorData;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(SingleNodeInfoBean mResult) {
        liveData.postValue(mResult);
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("<paymentCode>getNodeInfo onError:" + e.getMessage());
        if (errorData != null) {
            // postValue hands the value to the main thread; the message itself can be null when
            // the exception carries none.
            errorData.postValue(e.getMessage());
        }
    }
}
