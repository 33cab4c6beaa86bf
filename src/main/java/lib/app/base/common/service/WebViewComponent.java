/*
 * Implementations receive the Context, the URL, a title string and a showTitle flag.
 */
package lib.app.base.common.service;

import android.content.Context;

/**
 * Opens a URL in the app's web view screen.
 */
public interface WebViewComponent {
    void open(Context context, String url, String title, boolean showTitle);
}
