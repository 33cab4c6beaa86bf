/*
 * Model typed to a CommonBaseResponse holding a String; its nested Listener is the callback shape
 * that hands back one description string.
 */
package com.campus.mobile.common.repository;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

/**
 * The model the deposit description is requested for; its Listener receives the text.
 */
public class DepositPresenter extends MvvmBaseModel<CommonBaseResponse<String>> {

    public DepositPresenter() {
        super(null);
    }

    public interface Listener {
        void onDescription(String description);
    }
}
