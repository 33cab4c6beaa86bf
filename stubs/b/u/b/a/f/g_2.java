// Billing stand-in: the WeChat SDK's API (cannot be had here). Called members only: it keeps the
// handler the app gives it with the app's intent; WeChat's answers (from the pay wrapper
// stand-in, b.m.a.j_2) go to that handler.
package b.u.b.a.f;

import android.content.Intent;

public class g_2 implements a {
    private b_2 handler;

    /** Takes the intent and the handler of WeChat's answers; the intent here carries none. */
    public boolean a(Intent intent, b_2 handler) {
        this.handler = handler;
        return false;
    }

    /** WeChat answers. */
    public void answer(b.u.b.a.b.b_2 resp) {
        if (handler != null) {
            handler.onResp(resp);
        }
    }
}
