/*
 * LiveData holder for the payment code screen; the strategies, PaymentCodeController and
 * ViewModelHolder write into it, and the screen observes it.
 */
package com.campus.mobile.paycode.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;
import com.campus.mobile.common.apps.AppItem;
import com.campus.mobile.paycode.status.PaymentCodeStatus;

import java.util.List;

/**
 * The state of the payment code screen: status changes and events, the strategy's timer, the
 * node's apps, and the shown status text.
 */
public class PaymentCodeViewModel extends ViewModel {
    /**
     * Set to true by every strategy tick; it carries no payload, the arrival of a value is the
     * signal.
     */
    public final MutableLiveData<Boolean> timerTick = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
    public final MutableLiveData<GetCumpusCardsBean.AdapterCurrentCardDataBean> cardSwitch = new MutableLiveData<>();
    public final MutableLiveData<Boolean> tokenInvalid = new MutableLiveData<>();
    public final MutableLiveData<SingleNodeInfoBean> nodeInfo = new MutableLiveData<>();
    public final MutableLiveData<List<AppItem>> appList = new MutableLiveData<>();
    /**
     * Set by PaymentCodeController.refresh only when the computed status differs from the stored
     * one.
     */
    public final MutableLiveData<PaymentCodeStatus> statusChange = new MutableLiveData<>();
    public final MutableLiveData<PaymentCodeStatus> statusEvent = new MutableLiveData<>();
    /**
     * Filled by PaymentStrategy.ViewModelHolder.refresh with the current status's message.
     */
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
}
