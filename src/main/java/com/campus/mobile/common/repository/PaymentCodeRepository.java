/*
 * Model typed to SingleNodeInfoBean; PaymentCodeRequest's constructor accepts one of these
 * alongside the base model it passes on.
 */
package com.campus.mobile.common.repository;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;

/**
 * The model the payment code screen's node info is requested for.
 */
public class PaymentCodeRepository extends MvvmBaseModel<SingleNodeInfoBean> {

    public PaymentCodeRepository() {
        super(null);
    }
}
