/*
 * What a local command may use of the screen: its Activity and URL loading.
 */
package com.brameza.mobilegroup.huixinyixiaowebview;

import android.app.Activity;

/**
 * The web view screen as a local command sees it.
 */
public interface WebViewHost {
    Activity getActivity();

    void loadUrl(String url);
}
