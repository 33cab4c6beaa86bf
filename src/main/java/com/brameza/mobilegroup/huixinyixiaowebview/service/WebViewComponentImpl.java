/*
 * Opens a web page in WebViewMainActivity by packing url, title and showTitle into the extras that
 * activity reads in onCreate.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;

import lib.app.base.common.service.WebViewComponent;

/**
 * Opens WebViewMainActivity with the URL.
 */
public class WebViewComponentImpl implements WebViewComponent {
    @Override
    public void open(Context context, String url, String title, boolean showTitle) {
        Intent intent = new Intent(context, WebViewMainActivity.class)
                .putExtra(WebViewMainActivity.EXTRA_URL, url)
                .putExtra(WebViewMainActivity.EXTRA_TITLE, title)
                .putExtra(WebViewMainActivity.EXTRA_SHOW_TITLE, showTitle);
        // A non-Activity Context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
