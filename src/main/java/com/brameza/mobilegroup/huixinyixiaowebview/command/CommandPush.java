package com.brameza.mobilegroup.huixinyixiaowebview.command;

import b.j.d.e0.s;
import b.l.a.a.a.ServiceLocator;
import b.t.a.b.c.WebViewComponent;
import b.t.a.d.CommandCallback;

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

    public WebViewComponent iWebViewService = ServiceLocator.get(WebViewComponent.class);

    @Override
    public void execute(Map map, CommandCallback callback) {
        if (map.containsKey("url")) {
            String url = String.valueOf(map.get("url"));
            doActual(url, true);
        } else if (map.containsKey("param")) {
            s jsonParams = (s) map.get("param");

            if (jsonParams == null || jsonParams.a("url") == null) {
                return;
            }

            s.e_2 urlItem = jsonParams.a("url");
            String url = urlItem != null ? (String) urlItem.g : null;

            s.e_2 hideTitleItem = jsonParams.a("hideTitle");
            String hideTitle = hideTitleItem != null ? (String) hideTitleItem.g : null;

            if ("0".equals(hideTitle)) {
                doActual(url, true);
            } else {
                doActual(url, false);
            }

        }
    }

    private void doActual(String url, boolean showTitle) {
        if (iWebViewService != null) {
            iWebViewService.openWebView(BaseApplication.context, url, "", showTitle);
        } else {
            ServiceLocator.showToast("未找到IWebViewService");
        }
    }
}
