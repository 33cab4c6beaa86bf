/*
 * One call; the Context given is what implementations start from.
 */
package lib.core.module.common.main;

import android.content.Context;

/** Opens the launcher screen. */
public interface IMainActivityService {
    void startMainActivity(Context context);
}
