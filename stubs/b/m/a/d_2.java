// Billing stand-in for the ICBC pay SDK's own payment (a payment SDK that cannot be had here).
// Called members only. The pay task answers on the main thread with the broadcast
// "com.hxyx.icbcpay.broadcastReceiver" to the app's own package, "tranCode" 2 (cancelled); only a
// test's own call to payNext() makes the next payment answer 1 (paid), and to leaveNext() leaves
// the next payment without an answer, as when the user leaves the bank's page.
package b.m.a;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import b.m.a.m.e_2;

public class d_2 {
    public static final String ACTION = "com.hxyx.icbcpay.broadcastReceiver";

    private static final d_2 instance = new d_2();
    private static boolean paidNext;
    private static boolean leftNext;

    public Context b_4;

    public static d_2 a() {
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
    public class a {
        public void execute(e_2 request) {
            final Context context = b_4;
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
