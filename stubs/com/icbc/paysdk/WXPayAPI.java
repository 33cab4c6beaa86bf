// Billing stand-in for the ICBC pay SDK's WeChat Pay wrapper (a payment SDK that cannot be had
// here). Called members only. Its WeChat API keeps the handler that the app gives it, and the pay
// task answers on the main thread through that handler: a WeChat pay answer with the code
// ERR_USER_CANCEL (cancelled); only a test's own call to payNext() makes the next payment answer
// ERR_OK (paid).
package com.icbc.paysdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.icbc.paysdk.model.UnionPayReq;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

public class WXPayAPI {
    public static WXPayAPI instance;

    private static boolean paidNext;

    public IWXAPI wxApi;
    public Context context;

    /** Sets up the wrapper and its WeChat API for the app id. */
    public static void init(Context context, String appId) {
        WXPayAPI api = new WXPayAPI();
        api.wxApi = new WeChat();
        instance = api;
    }

    /** For a test: the next payment answers paid. */
    public static void payNext() {
        paidNext = true;
    }

    /** The pay task: starts the WeChat payment of the request. */
    public class PayTask {
        /**
         * The request is never read: the answer depends only on paidNext, which each call clears,
         * so one payNext() covers one payment.
         */
        public void execute(UnionPayReq request) {
            final PayResp answer = new PayResp();
            answer.errCode = paidNext ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            paidNext = false;
            final IWXAPIEventHandler handler = ((WeChat) wxApi).handler;
            new Handler(Looper.getMainLooper()).post(() -> handler.onResp(answer));
        }
    }

    /** WeChat's side: keeps the handler of its answers; nothing else is called. */
    static class WeChat implements IWXAPI {
        IWXAPIEventHandler handler;

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            this.handler = handler;
            return false;
        }

        @Override public boolean registerApp(String appId) { return false; }
        @Override public boolean registerApp(String appId, long flags) { return false; }
        @Override public void unregisterApp() { }
        @Override public boolean isWXAppInstalled() { return false; }
        @Override public int getWXAppSupportAPI() { return 0; }
        @Override public boolean openWXApp() { return false; }
        @Override public boolean sendReq(BaseReq req) { return false; }
        @Override public boolean sendResp(BaseResp resp) { return false; }
        @Override public void detach() { }
        @Override public void setLogImpl(ILog log) { }
    }
}
