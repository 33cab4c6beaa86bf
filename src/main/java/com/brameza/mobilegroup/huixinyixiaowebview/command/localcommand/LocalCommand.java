/*
 * Contract for commands that WebViewMainActivity looks up by name() and runs on the UI thread
 * against the screen as a WebViewHost.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewHost;

import java.util.Map;

/**
 * A command that runs against the web view screen itself.
 */
public interface LocalCommand {
    String name();

    void execute(Map data, WebViewHost webView);
}
