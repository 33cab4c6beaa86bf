/*
 * Starts a payment in the bank app reached through BankAbcCaller. The token, download link and
 * return URL come from the JSON under "param", and the installed version of the bank app is
 * checked. If it is new enough, the return URL is saved in PrefsManager and the bank app is
 * launched. Otherwise a dialog offers to install it. Fields keep the values of the latest call
 * because the dialog's listeners read them after execute returns.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import bankabc.BankAbcCaller;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewHost;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.campus.mobile.common.prefs.PrefsManager;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 移动支付之农行掌银支付
 */

public class CommandPayABC implements LocalCommand {
    public WebViewHost webView;
    /**
     * Set by execute from the host's activity; the cast requires that activity to be a
     * WebViewMainActivity.
     */
    public WebViewMainActivity context;
    public String abcTokenID = "";//农行掌银token
    public String returnUrl;//农行掌银返回url
    public String downloadUrl = "";//农行掌银下载链接

    @Override
    public String name() {
        return "brameza.ecampus.pay.abc";
    }

    @Override
    public void execute(Map map, WebViewHost webView) {
        try {
            // The Gson round trip lets "param" be either a JSON string or a nested map, since
            // optString returns the nested object's JSON text either way. A missing "param" gives
            // "", which fails parsing and lands in the catch with only a stack trace.
            String json = new Gson().toJson(map);
            JSONObject callbackJson = new JSONObject(json);
            String param = callbackJson.optString("param");
            JSONObject object = new JSONObject(param);
            abcTokenID = object.optString("abcTokenID");
            downloadUrl = object.optString("downloadUrl");
            returnUrl = object.optString("returnUrl");
            Log.e("CommandPayABC","abcTokenID = " + abcTokenID +
                    "downloadUrl = " + downloadUrl + "returnUrl = " + returnUrl);
            context = (WebViewMainActivity) webView.getActivity();
            this.webView = webView;
            boolean result;//农行支付的结果，是否安装了农行掌银
            int versionCode = 0;
            try {
                // Reads the installed version of package "com.android.bankabc"; if the package is
                // not installed the lookup throws and result stays false.
                versionCode = context.getApplicationContext().getPackageManager()
                        .getPackageInfo("com.android.bankabc", PackageManager.GET_ACTIVITIES).versionCode;
                // Example: versionCode 14 leads to the install dialog, while 15 or higher launches
                // payment.
                if (versionCode >= 15) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                result = false;
            }
            if (result) {
                PrefsManager.getInstance().put("abc_pay_current_return_url",
                        returnUrl);
                // Passes this app's package name and WebViewMainActivity's class name with the
                // "pay" action and the token, or "" when it is null.
                BankAbcCaller.callBankApp(context, context.getPackageName(), "com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity", "pay", abcTokenID == null ? "" : abcTokenID);
            } else {
                AlertDialog alert = new AlertDialog.Builder(context).setMessage("没有安装农行掌银或版本低，现在去安装")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // Cancelling also finishes the web view activity.
                                context.finish();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // Opens the download link with an ACTION_VIEW intent; a null link
                                // becomes an empty URI.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl == null ? "" : downloadUrl));
                                webView.getActivity().startActivity(intent);
                            }
                        }).show();
                // The buttons are fetched after show() because AlertDialog only creates them once
                // the dialog is shown.
                Button btnPositive = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                btnPositive.setTextColor(Color.BLACK);
                Button btnNegative = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNegative.setTextColor(Color.BLACK);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
