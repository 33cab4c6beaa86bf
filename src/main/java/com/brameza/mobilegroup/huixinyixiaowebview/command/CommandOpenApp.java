/*
 * Opens a campus app module chosen by the page. It parses the JSON text under "param", reads
 * "appId" and looks up that id's code in AppMappingManager. The code routes to the scan,
 * payment-code or run component; any other id opens its mapped URL in a web view. Component
 * services are looked up once per command instance, and a missing component shows a toast instead
 * of failing. JSON errors are only logged, and the callback is never answered.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import lib.app.base.common.service.WebViewComponent;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;
import lib.tools.android.helper.common.AppHelper;
import lib.app.base.common.service.IPaymentCodeService;
import lib.app.base.common.service.IRunService;
import lib.app.base.common.service.IScanService;
import com.campus.mobile.common.apps.AppMappingManager;
import com.orhanobut.logger.Logger;

import com.brameza.mobilegroup.base.base.BaseApplication;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 打开app模块
 */

public class CommandOpenApp implements Command {

    /**
     * These may be null when a component is absent, so each branch checks before use.
     */
    public WebViewComponent iWebViewService = AppHelper.getService(WebViewComponent.class);
    public IPaymentCodeService iPaymentCodeService = AppHelper.getService(IPaymentCodeService.class);
    public IRunService iRunService = AppHelper.getService(IRunService.class);

    @Override
    public String name() {
        return "brameza.ecampus.window.openApp";
    }

    @Override
    public void execute(Map map, ICallBackFromMainProcessToWebViewProcessInterface callback) {
        try {
            // A missing "param" becomes the text "null", which fails JSON parsing and ends in the
            // catch.
            String param = String.valueOf(map.get("param"));
            JSONObject jsonObject = new JSONObject(param);
            // "appId" is read as text and parsed, e.g. "12" gives 12; a missing key throws
            // JSONException and is only logged.
            int appId = Integer.parseInt(jsonObject.getString("appId"));

            Map<Integer, String> codeMap = AppMappingManager.getInstance().getAppCodes();
            // An id with no mapped code yields null, which matches none of the special codes and
            // falls through to the generic URL branch.
            String code = codeMap.get(appId);

            if ("scan".equals(code)) {
                // Unlike the other services, the scan service is fetched again on every call.
                IScanService iScanService = AppHelper.getService(IScanService.class);
                if (iScanService != null) {
                    iScanService.scan();
                } else {
                    AppHelper.showToast("");
                }
            } else if ("pay-code".equals(code)) {
                // 付款码
                if (iPaymentCodeService != null) {
                    iPaymentCodeService.start(BaseApplication.context);
                } else {
                    AppHelper.showToast("未找到付款组件");
                }
            } else if ("runApp".equals(code)) {
                // 运动
                if (iRunService != null) {
                    iRunService.start(BaseApplication.context);
                } else {
                    AppHelper.showToast("未找到跑步组件");
                }
            } else {
                // 通用的模块 直接通过appId拿url打开就行。
                String appUrl = AppMappingManager.getInstance().getAppUrl(appId);
                if (iWebViewService != null) {
                    iWebViewService.open(BaseApplication.context, appUrl, "", true);
                } else {
                    AppHelper.showToast("未找到IWebViewService");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Logger.d("openApp解析失败：" + e.getMessage(), new Object[0]);
        }
    }
}
