/*
 * Base timer for the payment code: a main-looper Handler runs one prebuilt Runnable calling onTick
 * after a subclass-supplied delay, and ViewModelHolder copies the stored status message into the
 * view model.
 */
package com.campus.mobile.paycode.strategy;

import android.os.Handler;
import android.os.Looper;

import com.campus.mobile.payment.PaymentCodeController;
import com.campus.mobile.paycode.viewmodel.PaymentCodeViewModel;

/**
 * How the payment code is kept fresh: poll() sets the view model's timerTick after the strategy's
 * interval (the first time after the first interval), cancel() stops it.
 */
public abstract class PaymentStrategy {

    public final ViewModelHolder viewModelHolder;
    /**
     * Starts false; only while a caller has set it true does poll() use firstInterval(), and
     * poll() clears it afterwards.
     */
    public boolean firstRun;
    /**
     * Main looper, so onTick runs on the main thread, where LiveData.setValue must be called.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final Runnable tick;

    protected PaymentStrategy(PaymentCodeViewModel viewModel) {
        viewModelHolder = new ViewModelHolder(viewModel);
        // Built once so removeCallbacks in poll() and cancel() always matches the same Runnable
        // instance.
        tick = () -> onTick(viewModel);
    }

    protected abstract long firstInterval();

    protected abstract long interval();

    protected void onTick(PaymentCodeViewModel viewModel) {
        viewModel.timerTick.setValue(true);
    }

    public void poll() {
        // Removing first keeps at most one tick queued; nothing here reposts, so each later tick
        // needs another poll().
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, firstRun ? firstInterval() : interval());
        firstRun = false;
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    /** Shows the current status on the screen. */
    public static class ViewModelHolder {
        public final PaymentCodeViewModel viewModel;

        public ViewModelHolder(PaymentCodeViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void refresh() {
            viewModel.statusText.setValue(PaymentCodeController.getStatus().message);
        }
    }
}
