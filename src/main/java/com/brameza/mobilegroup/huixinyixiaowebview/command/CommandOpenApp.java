package com.brameza.mobilegroup.huixinyixiaowebview.command;

import b.l.a.a.a.ServiceLocator;
import b.t.a.b.c.IPaymentCodeService;
import b.t.a.b.c.IRunService;
import b.t.a.b.c.IScanService;
import b.t.a.b.c.WebViewComponent;
import b.t.a.b.m.AppMappingManager;
import b.t.a.d.CommandCallback;
import b.r.a.e_2;

import com.brameza.mobilegroup.base.base.BaseApplication;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 打开app模块
 */

public class CommandOpenApp implements Command {

    public WebViewComponent iWebViewService = ServiceLocator.get(WebViewComponent.class);
    public IPaymentCodeService iPaymentCodeService = ServiceLocator.get(IPaymentCodeService.class);
    public IRunService iRunService = ServiceLocator.get(IRunService.class);

    @Override
    public String name() {
        return "brameza.ecampus.window.openApp";
    }

    @Override
    public void execute(Map map, CommandCallback callback) {
        try {
            String param = String.valueOf(map.get("param"));
            JSONObject jsonObject = new JSONObject(param);
            String appIdd = jsonObject.getString("appId");
            int appId = Integer.parseInt(appIdd);

            Map<Integer, String> codeMap = AppMappingManager.getInstance().getAppCodes();
            String code = codeMap.get(appId);

            if ("scan".equals(code)) {
                IScanService iScanService = ServiceLocator.get(IScanService.class);
                if (iScanService != null) {
                    iScanService.scan();
                } else {
                    ServiceLocator.showToast("");
                }
            } else if ("pay-code".equals(code)) {
                // 付款码
                if (iPaymentCodeService != null) {
                    iPaymentCodeService.start(BaseApplication.context);
                } else {
                    ServiceLocator.showToast("未找到付款组件");
                }
            } else if ("runApp".equals(code)) {
                // 运动
                if (iRunService != null) {
                    iRunService.start(BaseApplication.context);
                } else {
                    ServiceLocator.showToast("未找到跑步组件");
                }
            } else {
                // 通用的模块 直接通过appId拿url打开就行。
                String appUrl = ServiceLocator.getAppUrl(appId);
                if (iWebViewService != null) {
                    iWebViewService.openWebView(BaseApplication.context, appUrl, "", true);
                } else {
                    ServiceLocator.showToast("未找到IWebViewService");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            e_2.a("openApp解析失败：" + e.getMessage(), new Object[0]);
        }
    }
}
