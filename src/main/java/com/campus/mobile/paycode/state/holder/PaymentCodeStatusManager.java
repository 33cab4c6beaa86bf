/*
 * Shared holder of the current payment code status; PaymentCodeController reads and replaces it,
 * and the synchronized accessors let any thread see the latest value.
 */
package com.campus.mobile.paycode.state.holder;

import com.campus.mobile.paycode.status.PaymentCodeStatus;

/**
 * Keeps the payment code's status across screens; it starts uninitialized.
 */
public class PaymentCodeStatusManager {

    public static final PaymentCodeStatusManager instance = new PaymentCodeStatusManager();

    /**
     * Starting here means an offline refresh() yields ERROR_NETWORK_UNINITIALIZED until a SUCCESS
     * or offline status has been stored.
     */
    private PaymentCodeStatus status = PaymentCodeStatus.ERROR_UNINITIALIZED;

    public synchronized PaymentCodeStatus getStatus() {
        return status;
    }

    public synchronized void setStatus(PaymentCodeStatus status) {
        this.status = status;
    }
}
