/*
 * Opens a URL in a new web view page through WebViewComponent. The URL comes either from a
 * top-level "url" key or from a "param" map that can also set "hideTitle". A top-level "url"
 * always shows the title bar. Nothing is sent back through the callback.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import lib.app.base.common.service.WebViewComponent;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;
import lib.tools.android.helper.common.AppHelper;

import com.brameza.mobilegroup.base.base.BaseApplication;

import java.util.Map;

/**
 * @Description: push 方法 通过url打开模块
 */

public class CommandPush implements Command {
    @Override
    public String name() {
        return "brameza.ecampus.window.push";
    }

    public WebViewComponent iWebViewService = AppHelper.getService(WebViewComponent.class);

    @Override
    public void execute(Map map, ICallBackFromMainProcessToWebViewProcessInterface callback) {
        if (map.containsKey("url")) {
            String url = String.valueOf(map.get("url"));
            doActual(url, true);
        } else if (map.containsKey("param")) {
            // "param" must be a Map whose "url" and "hideTitle" values are strings; a missing
            // "url" returns silently.
            Map jsonParams = (Map) map.get("param");

            if (jsonParams == null || jsonParams.get("url") == null) {
                return;
            }

            Object urlItem = jsonParams.get("url");
            String url = urlItem != null ? (String) urlItem : null;

            Object hideTitleItem = jsonParams.get("hideTitle");
            String hideTitle = hideTitleItem != null ? (String) hideTitleItem : null;

            // Only "0" shows the title; "1", any other text or a missing hideTitle hides it.
            if ("0".equals(hideTitle)) {
                doActual(url, true);
            } else {
                doActual(url, false);
            }

        }
    }

    private void doActual(String url, boolean showTitle) {
        if (iWebViewService != null) {
            iWebViewService.open(BaseApplication.context, url, "", showTitle);
        } else {
            AppHelper.showToast("未找到IWebViewService");
        }
    }
}
