/*
 * One call; implementations get the caller's Context to launch the screen.
 */
package lib.app.base.common.service;

import android.content.Context;

/** Opens the payment code screen. */
public interface IPaymentCodeService {
    void start(Context context);
}
