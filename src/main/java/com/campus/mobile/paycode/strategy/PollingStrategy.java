/*
 * Online timer: with firstRun set the first tick comes 5000 ms after poll(), otherwise each poll()
 * waits 30000 ms; ticks only set timerTick.
 */
package com.campus.mobile.paycode.strategy;

import com.campus.mobile.paycode.viewmodel.PaymentCodeViewModel;

/**
 * Online: the code is refreshed every 30 seconds, the first time after 5.
 */
public class PollingStrategy extends PaymentStrategy {

    public PollingStrategy(PaymentCodeViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected long firstInterval() {
        return 5_000;
    }

    @Override
    protected long interval() {
        return 30_000;
    }
}
