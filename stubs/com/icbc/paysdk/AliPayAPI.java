// Billing stand-in for the ICBC pay SDK's Alipay wrapper (a payment SDK that cannot be had here).
// Called members only. The payment answers on the main thread with the result status "6001"
// (cancelled); only a test's own call to payNext() makes the next payment answer "9000" (paid).
package com.icbc.paysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.icbc.paysdk.model.UnionPayReq;

public class AliPayAPI {
    public static AliPayAPI instance;

    private static boolean paidNext;

    /** Starts the Alipay payment of the request; the answer goes to the callback. */
    public void doSdk(Context context, UnionPayReq request, final AliPayResultCallBack callBack) {
        // Fixed answer: cancelled unless payNext() was called, not the outcome of a real Alipay
        // payment.
        final String status = paidNext ? "9000" : "6001";
        paidNext = false;
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResp(status));
    }

    /** For a test: the next payment answers paid. */
    public static void payNext() {
        paidNext = true;
    }

    /** The callback of a payment's result status. */
    public interface AliPayResultCallBack {
        void onResp(String resultStatus);
    }
}
