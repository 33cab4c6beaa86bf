/*
 * Starts a payment through the icbc pay SDK over one of three channels chosen by "payType":
 * WeChat, Alipay or the ICBC app. The JSON under "param" carries the type, the return URL and a
 * "postData" JSON whose signed fields fill one UnionPayReq used by every channel. Each channel
 * reports back asynchronously: WeChat through an IWXAPIEventHandler, Alipay through a result
 * callback, and ICBC through a broadcast caught by ICBCPayChangeReceiver. On success each channel
 * shows a toast and loads the return URL in the same web view. Any parse or setup failure ends in
 * a single failure toast.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewHost;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.campus.mobile.common.prefs.PrefsManager;
import com.google.gson.Gson;
import com.icbc.paysdk.AliPayAPI;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.WXPayAPI;
import com.icbc.paysdk.model.UnionPayReq;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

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

    /**
     * Holds the receiver from the latest ICBCPay request; a new request replaces the reference,
     * and each receiver unregisters itself after its first broadcast.
     */
    public ICBCPayChangeReceiver payReceiver;

    @Override
    public String name() {
        return "brameza.ecampus.pay.icbc";
    }

    @Override
    public void execute(Map map, WebViewHost webView) {
        String callback = String.valueOf(map.get("callback"));
        // The same Gson round trip as elsewhere: "param" may be a JSON string or a nested map, and
        // optString yields its JSON text either way.
        String json = new Gson().toJson(map);
        IWXAPI wxApi;
        try {
            JSONObject callbackJson = new JSONObject(json);
            String param = callbackJson.optString("param");
            JSONObject object = new JSONObject(param);
            // Every field defaults to "", so a missing "postData" makes the next parse throw and
            // ends in the failure toast.
            String payType = object.optString("payType", "");
            final String wxAppId = object.optString("wxAppId", "");
            final String returnUrl = object.optString("returnUrl", "");
            String postData = object.optString("postData", "");

            JSONObject jsonObject = new JSONObject(postData);
            String appid = jsonObject.optString("app_id");
            String format = jsonObject.optString("format");
            String charset = jsonObject.optString("charset");
            // Only sign, timestamp and biz_content are URL-decoded as UTF-8; app_id, format,
            // charset, msg_id and sign_type are used as given.
            String merSignMsg = URLDecoder.decode(jsonObject.optString("sign"), StandardCharsets.UTF_8.name());
            String msgId = jsonObject.optString("msg_id");
            String timestamp = URLDecoder.decode(jsonObject.optString("timestamp"), StandardCharsets.UTF_8.name());
            String tranData = URLDecoder.decode(jsonObject.optString("biz_content"), StandardCharsets.UTF_8.name());
            Logger.d("tranData: " + tranData, new Object[0]);
            JSONObject jsonObj = new JSONObject(tranData);
            // The decoded biz_content must hold a "shopAppID" value, or the lookup throws and the
            // failure toast is shown. That value initialises WXPayAPI in both the WeChat and the
            // Alipay branches.
            final String shopAppId = (String) jsonObj.get("shopAppID");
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
                    "wxAppId:" + shopAppId + "\n" +
                    "returnUrl:" + returnUrl);

            final WebViewMainActivity context = (WebViewMainActivity) webView.getActivity();
            // One request object is filled for all channels; only the WeChat and Alipay branches
            // also blank encryptType and ca.
            UnionPayReq payRequest = new UnionPayReq();
            payRequest.timestamp = timestamp;
            payRequest.appId = appid;
            payRequest.msgId = msgId;
            payRequest.format = format;
            payRequest.charset = charset;
            payRequest.sign = merSignMsg;
            payRequest.bizContent = tranData;
            payRequest.signType = signType;
            switch (payType) {
                case "WXPay":
                    //微信支付
                    WXPayAPI.init(context, shopAppId);
                    payRequest.encryptType = "";
                    payRequest.ca = "";
                    // The return URL is stored in PrefsManager under "wx_pay_current_return_url"
                    // before the payment starts.
                    PrefsManager.getInstance().put("wx_pay_current_return_url",
                            returnUrl);
                    wxApi = WXPayAPI.instance.wxApi;
                    // The handler is given the activity's current intent and reacts only to
                    // responses of type COMMAND_PAY_BY_WX. A success loads returnUrl; cancel and
                    // every other error code only show toasts.
                    wxApi.handleIntent(context.getIntent(),
                            new IWXAPIEventHandler() {

                                @Override
                                public void onReq(BaseReq wxBaseReq) {
                                    Logger.d("支付支付支付支付支付：" + wxBaseReq.toString(), new Object[0]);
                                }

                                @Override
                                public void onResp(BaseResp baseResp) {
                                    Logger.d("支付支付支付支付支付2：" + baseResp.getType(), new Object[0]);
                                    if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//微信
                                        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                                            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                                            webView.loadUrl(returnUrl);
                                        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                                            Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                    WXPayAPI wxPayApi = WXPayAPI.instance;
                    wxPayApi.context = context;
                    // PayTask is an inner class of the WXPayAPI singleton, so the context is set
                    // on that instance before the task runs.
                    wxPayApi.new PayTask().execute(payRequest);
                    break;
                case "AliPay":
                    //支付宝支付
                    //初始化appKey
                    WXPayAPI.init(context, shopAppId);
                    payRequest.encryptType = "";
                    payRequest.ca = "";
                    // The Alipay singleton is created on first use and reused on later calls.
                    if (AliPayAPI.instance == null) {
                        AliPayAPI.instance = new AliPayAPI();
                    }
                    AliPayAPI.instance.doSdk(context, payRequest, new AliPayAPI.AliPayResultCallBack() {
                        @Override
                        public void onResp(String resultStatus) {
                            // "9000" maps to success and loads returnUrl, "6001" to a cancel
                            // toast, and any other status to a failure toast.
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
                    // The receiver is registered as not exported before the task starts, so only
                    // broadcasts from inside this app with this action reach it.
                    payReceiver = new ICBCPayChangeReceiver(webView, returnUrl);
                    ContextCompat.registerReceiver(context, payReceiver, filter,
                            ContextCompat.RECEIVER_NOT_EXPORTED);
                    ICBCAPI icbcApi = ICBCAPI.getInstance();
                    icbcApi.context = context;
                    icbcApi.new PayTask().execute(payRequest);
                    break;
                // An unknown payType does nothing: it shows no toast and registers no receiver.
                default:

                    break;
            }
        } catch (Exception e) {
            // 支付参数有误或支付未能发起
            Toast.makeText(webView.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One-shot receiver bound to the web view and return URL of a single ICBCPay request.
     */
    public class ICBCPayChangeReceiver extends BroadcastReceiver {
        public String returnUrl;
        public WebViewHost webView;

        public ICBCPayChangeReceiver(WebViewHost webView, String returnUrl) {
            this.webView = webView;
            this.returnUrl = returnUrl;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "tranCode" extra reads as 0, which hits the default branch and only
            // unregisters.
            int resultCode = intent.getIntExtra("tranCode", 0);
            switch (resultCode) {
                // Code 1 shows success and loads the return URL; codes 2 to 5 only show toasts,
                // and 2 and 4 both show the cancel text.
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
            // Unregisters after any code, so each receiver handles exactly one result.
            context.unregisterReceiver(this);
        }
    }
}
