package b.t.a.b.c;

import android.content.Context;

/** Opens the payment code screen. */
public interface IPaymentCodeService {
    void start(Context context);
}
