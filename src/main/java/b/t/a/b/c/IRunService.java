package b.t.a.b.c;

import android.content.Context;

/** Opens the run home. */
public interface IRunService {
    void start(Context context);
}
