// Billing stand-in for the bank app caller of the Agricultural Bank's mobile banking app (a
// payment SDK that hands the order to the bank app, which cannot be had here). Called members
// only. The bank app's answer comes back as the caller's own screen started again with the order
// and the result "unpaid" (the payer cancelled); only a test's own call to payNext() makes the
// next call answer "paid".
package bankabc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class BankAbcCaller {
    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_TOKEN = "tokenID";
    public static final String EXTRA_RESULT = "result";
    public static final String UNPAID = "unpaid";
    public static final String PAID = "paid";

    private static boolean paidNext;

    /** Calls the bank app with the order; it answers by starting the caller's screen again. */
    public static void callBankApp(Context context, String packageName, String className, String method, String tokenID) {
        // No bank app is opened: the caller's own screen is started at once, answering unpaid
        // unless payNext() was called.
        Intent answer = new Intent();
        answer.setComponent(new ComponentName(packageName, className));
        answer.putExtra(EXTRA_METHOD, method);
        answer.putExtra(EXTRA_TOKEN, tokenID);
        answer.putExtra(EXTRA_RESULT, paidNext ? PAID : UNPAID);
        paidNext = false;
        context.startActivity(answer);
    }

    /** For a test: the next call answers paid. */
    public static void payNext() {
        paidNext = true;
    }
}
