package b.t.a.d.q.j;

import android.app.Activity;

/**
 * The web view screen as a local command sees it.
 */
public interface WebViewHost {
    Activity getActivity();

    void loadUrl(String url);
}
