/*
 * One call; the Context given is what the implementation launches from.
 */
package lib.app.base.common.service;

import android.content.Context;

/** Opens the run home. */
public interface IRunService {
    void start(Context context);
}
