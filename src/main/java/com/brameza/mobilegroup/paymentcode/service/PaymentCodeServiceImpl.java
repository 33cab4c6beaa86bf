/*
 * Starts PaymentCodeActivity with FLAG_ACTIVITY_NEW_TASK always set, so callers may pass any
 * Context, whether an Activity or not.
 */
package com.brameza.mobilegroup.paymentcode.service;

import android.content.Context;
import android.content.Intent;

import com.brameza.mobilegroup.paymentcode.PaymentCodeActivity;

import lib.app.base.common.service.IPaymentCodeService;

/**
 * Opens the payment code screen.
 */
public class PaymentCodeServiceImpl implements IPaymentCodeService {

    @Override
    public void start(Context context) {
        Intent intent = new Intent(context, PaymentCodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
