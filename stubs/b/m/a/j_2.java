// Billing stand-in for the ICBC pay SDK's WeChat Pay wrapper (a payment SDK that cannot be had
// here). Called members only. The pay task answers on the main thread through the handler the app
// gave the WeChat API: a pay answer (type 5) with the code -2 (cancelled); only a test's own call
// to payNext() makes the next payment answer 0 (paid).
package b.m.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.m.a.m.e_2;
import b.u.b.a.f.g_2;

public class j_2 {
    public static j_2 f;

    private static boolean paidNext;

    public b.u.b.a.f.a a_4;
    public Context e;

    /** Sets up the wrapper and its WeChat API for the app id. */
    public static void a(Context context, String appId) {
        j_2 api = new j_2();
        api.a_4 = new g_2();
        f = api;
    }

    /** For a test: the next payment answers paid. */
    public static void payNext() {
        paidNext = true;
    }

    /** The pay task: starts the WeChat payment of the request. */
    public class b_2 {
        public b_2(Object unused) {
        }

        public void execute(e_2 request) {
            final g_2 wxApi = (g_2) a_4;
            final int code = paidNext ? 0 : -2;
            paidNext = false;
            new Handler(Looper.getMainLooper()).post(() -> wxApi.answer(new b.u.b.a.b.b_2(5, code)));
        }
    }
}
