package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import b.m.a.d_2;
import b.m.a.j_2;
import b.t.a.d.q.j.WebViewHost;
import b.u.b.a.f.g_2;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.campus.mobile.common.prefs.PrefsManager;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

import lib.app.base.common.service.WebViewComponent;
import lib.tools.android.helper.common.AppHelper;

/**
 * @Description: 移动支付之工行支付
 */

public class CommandPayicbc implements LocalCommand {

    public WebViewComponent iWebViewService = AppHelper.getService(WebViewComponent.class);

    public ICBCPayChangeReceiver payReceiver;

    @Override
    public String name() {
        return "brameza.ecampus.pay.icbc";
    }

    @Override
    public void execute(Map map, WebViewHost webView) {
        String callback = String.valueOf(map.get("callback"));
        String json = new Gson().toJson(map);
        b.u.b.a.f.a wxApi;
        try {
            JSONObject callbackJson = new JSONObject(json);
            String param = callbackJson.optString("param");
            JSONObject object = new JSONObject(param);
            String payType = object.optString("payType", "");
            final String wxAppId = object.optString("wxAppId", "");
            final String returnUrl = object.optString("returnUrl", "");
            String postData = object.optString("postData", "");

            JSONObject jsonObject = new JSONObject(postData);
            String appid = jsonObject.optString("app_id");
            String format = jsonObject.optString("format");
            String charset = jsonObject.optString("charset");
            String merSignMsg = URLDecoder.decode(jsonObject.optString("sign"), StandardCharsets.UTF_8.name());
            String msgId = jsonObject.optString("msg_id");
            String timestamp = URLDecoder.decode(jsonObject.optString("timestamp"), StandardCharsets.UTF_8.name());
            String tranData = URLDecoder.decode(jsonObject.optString("biz_content"), StandardCharsets.UTF_8.name());
            Logger.d("tranData: " + tranData, new Object[0]);
            JSONObject jsonObj = new JSONObject(tranData);
            final String wxAppId2 = (String) jsonObj.get("shopAppID");
            String signType = jsonObject.optString("sign_type");
            Log.e("qqqqq", "payType:" + payType + "\n" +
                    "appid:" + appid + "\n" +
                    "msgId:" + msgId + "\n" +
                    "format:" + format + "\n" +
                    "charset:" + charset + "\n" +
                    "merSignMsg:" + merSignMsg + "\n" +
                    "tranData:" + tranData + "\n" +
                    "timestamp:" + timestamp + "\n" +
                    "signType:" + signType + "\n" +
                    "wxAppId:" + wxAppId2 + "\n" +
                    "returnUrl:" + returnUrl);

            final WebViewMainActivity context = (WebViewMainActivity) webView.getActivity();
            b.m.a.m.e_2 payRequest = new b.m.a.m.e_2();
            payRequest.h = timestamp;
            payRequest.a = appid;
            payRequest.b = msgId;
            payRequest.c = format;
            payRequest.d = charset;
            payRequest.g = merSignMsg;
            payRequest.j = tranData;
            payRequest.f = signType;
            switch (payType) {
                case "WXPay":
                    //微信支付
                    j_2.a((Context) context, wxAppId2);
                    payRequest.e = "";
                    payRequest.i = "";
                    PrefsManager.getInstance().put("wx_pay_current_return_url",
                            returnUrl);
                    wxApi = j_2.f.a_4;
                    ((g_2) wxApi).a(context.getIntent(),
                            new b.u.b.a.f.b_2() {

                                @Override
                                public void onReq(b.u.b.a.b.a wxBaseReq) {
                                    Logger.d("支付支付支付支付支付：" + wxBaseReq.toString(), new Object[0]);
                                }

                                @Override
                                public void onResp(b.u.b.a.b.b_2 baseResp) {
                                    Logger.d("支付支付支付支付支付2：" + baseResp.a(), new Object[0]);
                                    if (baseResp.a() == 5) {//微信
                                        if (baseResp.a == 0) {
                                            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                                            webView.loadUrl(returnUrl);
                                        } else if (baseResp.a == -2) {
                                            Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                    j_2 wxPayApi = j_2.f;
                    wxPayApi.e = context;
                    wxPayApi.new b_2(null).execute(payRequest);
                    break;
                case "AliPay":
                    //支付宝支付
                    //初始化appKey
                    j_2.a((Context) context, wxAppId2);
                    payRequest.e = "";
                    payRequest.i = "";
                    if (b.m.a.b_2.f == null) {
                        b.m.a.b_2.f = new b.m.a.b_2();
                    }
                    b.m.a.b_2.f.a(context, payRequest, new b.m.a.b_2.b_3() {
                        @Override
                        public void onResp(String resultStatus) {
                            if ("9000".equals(resultStatus)) {
                                Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                                webView.loadUrl(returnUrl);
                            } else if ("6001".equals(resultStatus)) {
                                Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
                case "ICBCPay":
                    //工行支付
                    //注册广播
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.hxyx.icbcpay.broadcastReceiver");
                    payReceiver = new ICBCPayChangeReceiver(webView, returnUrl);
                    ContextCompat.registerReceiver(context, payReceiver, filter,
                            ContextCompat.RECEIVER_NOT_EXPORTED);
                    d_2 icbcApi = d_2.a();
                    icbcApi.b_4 = context;
                    icbcApi.new a().execute(payRequest);
                    break;
                default:

                    break;
            }
        } catch (Exception e) {
            // 支付参数有误或支付未能发起
            Toast.makeText(webView.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    public class ICBCPayChangeReceiver extends BroadcastReceiver {
        public String returnUrl;
        public WebViewHost webView;

        public ICBCPayChangeReceiver(WebViewHost webView, String returnUrl) {
            this.webView = webView;
            this.returnUrl = returnUrl;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int resultCode = intent.getIntExtra("tranCode", 0);
            switch (resultCode) {
                case 1:
                    Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                    webView.loadUrl(returnUrl);
                    break;
                case 2:
                    Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(context, "交易可疑", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(context, "支付错误", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            context.unregisterReceiver(this);
        }
    }
}
