/*
 * Static entry point for the payment code status: refresh computes a status from network
 * availability, the stored status and the saved token, stores it in PaymentCodeStatusManager and
 * notifies the view model; getStatus reads the stored value.
 */
package com.campus.mobile.payment;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.utils.Utils;
import com.campus.mobile.common.prefs.PrefsManager;
import com.campus.mobile.paycode.state.holder.PaymentCodeStatusManager;
import com.campus.mobile.paycode.status.PaymentCodeStatus;
import com.campus.mobile.paycode.viewmodel.PaymentCodeViewModel;

/**
 * Works out the payment code's status: without a network an initialized code goes offline and an
 * uninitialized one asks for a network; online a missing sign-in token is invalid, else success.
 * An unchanged status is not posted again.
 */
public class PaymentCodeController {

    public static PaymentCodeStatus getStatus() {
        return PaymentCodeStatusManager.instance.getStatus();
    }

    public static void refresh(PaymentCodeViewModel viewModel) {
        PaymentCodeStatus current = getStatus();
        PaymentCodeStatus status;
        if (!Utils.isNetworkAvailable()) {
            // Only these four count as initialized, so SUCCESS with no network becomes OFFLINE,
            // while ERROR_UNINITIALIZED becomes ERROR_NETWORK_UNINITIALIZED.
            boolean initialized = current == PaymentCodeStatus.SUCCESS || current == PaymentCodeStatus.SUCCESS_OFFLINECODE
                    || current == PaymentCodeStatus.OFFLINE || current == PaymentCodeStatus.OFFLINE_TIMEOUT;
            status = initialized ? PaymentCodeStatus.OFFLINE : PaymentCodeStatus.ERROR_NETWORK_UNINITIALIZED;
        } else if (TextUtils.isEmpty(PrefsManager.getInstance().prefs.getString("saved_token", ""))) {
            status = PaymentCodeStatus.ERROR_TOKEN_INVALIDATE;
        } else {
            status = PaymentCodeStatus.SUCCESS;
        }
        // Returning early means observers see statusChange only on real transitions, e.g. OFFLINE
        // to SUCCESS once the network is back and a token is saved.
        if (status == current) {
            return;
        }
        PaymentCodeStatusManager.instance.setStatus(status);
        // setValue, so refresh must run on the main thread, as strategy ticks do.
        viewModel.statusChange.setValue(status);
    }
}
