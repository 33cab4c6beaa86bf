// Billing stand-in for the ICBC pay SDK's own payment (a payment SDK that cannot be had here).
// Called members only. The pay task answers on the main thread with the broadcast
// "com.hxyx.icbcpay.broadcastReceiver" to the app's own package, "tranCode" 2 (cancelled); only a
// test's own call to payNext() makes the next payment answer 1 (paid), and to leaveNext() leaves
// the next payment without an answer, as when the user leaves the bank's page.
package com.icbc.paysdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.icbc.paysdk.model.UnionPayReq;

public class ICBCAPI {
    public static final String ACTION = "com.hxyx.icbcpay.broadcastReceiver";

    private static final ICBCAPI instance = new ICBCAPI();
    private static boolean paidNext;
    private static boolean leftNext;

    public Context context;

    public static ICBCAPI getInstance() {
        return instance;
    }

    /** For a test: the next payment answers paid. */
    public static void payNext() {
        paidNext = true;
    }

    /** For a test: the next payment gets no answer. */
    public static void leaveNext() {
        leftNext = true;
    }

    /** The pay task: starts the payment of the request. */
    public class PayTask {
        public void execute(UnionPayReq request) {
            final Context context = ICBCAPI.this.context;
            // A fixed answer: cancelled unless payNext() was called, where the real SDK reports
            // the outcome of the bank page the user went through.
            final int tranCode = paidNext ? 1 : 2;
            paidNext = false;
            if (leftNext) {
                leftNext = false;
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                Intent answer = new Intent(ACTION);
                answer.setPackage(context.getPackageName());
                answer.putExtra("tranCode", tranCode);
                context.sendBroadcast(answer);
            });
        }
    }
}
