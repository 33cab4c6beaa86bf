/*
 * Offline timer: each tick first sets timerTick like every strategy, then runs
 * PaymentCodeController.refresh, which may store and post a new status.
 */
package com.campus.mobile.paycode.strategy;

import com.campus.mobile.payment.PaymentCodeController;
import com.campus.mobile.paycode.viewmodel.PaymentCodeViewModel;

/**
 * Offline: every 60 seconds the code is shown again and the status worked out again, so a
 * returning network switches back to polling.
 */
public class FallbackStrategy extends PaymentStrategy {

    public FallbackStrategy(PaymentCodeViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected long firstInterval() {
        return 60_000;
    }

    @Override
    protected long interval() {
        return 60_000;
    }

    @Override
    protected void onTick(PaymentCodeViewModel viewModel) {
        // Keeps the base tick so timerTick observers still fire before the status is recomputed.
        super.onTick(viewModel);
        PaymentCodeController.refresh(viewModel);
    }
}
