// Billing stand-in for the ICBC pay SDK's Alipay wrapper (a payment SDK that cannot be had here).
// Called members only. The payment answers on the main thread with the result status "6001"
// (cancelled); only a test's own call to payNext() makes the next payment answer "9000" (paid).
package b.m.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.m.a.m.e_2;

public class b_2 {
    public static b_2 f;

    private static boolean paidNext;

    /** Starts the Alipay payment of the request; the answer goes to the listener. */
    public void a(Context context, e_2 request, final b_3 listener) {
        final String status = paidNext ? "9000" : "6001";
        paidNext = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.onResp(status));
    }

    /** For a test: the next payment answers paid. */
    public static void payNext() {
        paidNext = true;
    }

    /** The listener of a payment's result status. */
    public interface b_3 {
        void onResp(String resultStatus);
    }
}
