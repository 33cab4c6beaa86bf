/*
 * Answers the page's getObject command according to objKey. Five fixed keys are served directly:
 * cityName returns JSON of the city name and code from PayResultHolder, signInToken returns the
 * quoted token, signInDeviceInfo returns the device JSON, consumeData returns the raw payment
 * socket data, and offlinePackage returns the quoted package name. Any other key is looked up in a
 * string map stored as JSON under set_and_get_data in the user preferences. Each branch calls
 * onResult once and then returns.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.RemoteException;

import lib.core.module.base.account.TokenManager;
import lib.core.module.base.util.GsonUtils;
import lib.core.module.common.constant.PayResultHolder;
import lib.core.module.common.data.DataMapTypeToken;
import lib.core.module.common.data.UserInfoUtils;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

import com.brameza.mobilegroup.base.utils.Utils;
import com.orhanobut.logger.Logger;
import com.brameza.mobilegroup.common.busevent.CityNameInfoEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.SignInDeviceInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 获取一些东西
 *
 */
public class CommandGet implements Command
{
    /**
     * 名称
     */
    @Override
    public String name()
    {
        return "brameza.ecampus.tool.getObject";
    }

    /**
     * 开始命令
     * @param data 参数
     * @param iCallBackFromWebProcessToWebViewProcess 回调js接口
     */
    @Override
    public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebProcessToWebViewProcess)
    {
        String objKey;
        try {
            // data must be non-null, since get on a null map throws before any reply. A missing
            // objKey becomes the text "null" and falls through to the preference lookup.
            objKey = String.valueOf(data.get("objKey"));

            System.out.println("Command--" + name());

            // Only cityName is matched ignoring case; the other keys must match exactly.
            if ("cityName".equalsIgnoreCase(objKey)) {
                Logger.d("获取城市");
                CityNameInfoEvent cityNameInfoEvent = new CityNameInfoEvent(PayResultHolder.cityName, PayResultHolder.cityCode);
                String json = GsonUtils.toJson(cityNameInfoEvent);
                iCallBackFromWebProcessToWebViewProcess.onResult(String.valueOf(data.get("callback")), json);
                return;
            }

          if ("signInToken".equals(objKey)) {
            String  token = TokenManager.getInstance().getToken();
            Logger.d("获取Token");
            // 字符串本身也带引号 "\"myval\""
            String json = "\"" + token + "\"";
            iCallBackFromWebProcessToWebViewProcess.onResult(String.valueOf(data.get("callback")), json);
            return;
          }

            if ("signInDeviceInfo".equals(objKey)) {
            String json = SignInDeviceInfo.createSignInDeviceInfoJson();
            Logger.d("退出登录");
            iCallBackFromWebProcessToWebViewProcess.onResult(String.valueOf(data.get("callback")), json);

            return;
          }
            if ("consumeData".equals(objKey)) {
                // 获取 PAYMENT_SOCKET_DATA
                           Logger.d("consume data=" + CommandSet.CONSUME_DATA);
                           Logger.d("ConstantDynamic.PAYMENT_SOCKET_DATA data=" + PayResultHolder.paymentSocketData);
                           // The payment socket data is passed through as stored, without added
                           // quotes.
                           iCallBackFromWebProcessToWebViewProcess.onResult(String.valueOf(data.get("callback")), PayResultHolder.paymentSocketData);
                return;
            }

            if ("offlinePackage".equals(objKey)) {
                Logger.d("获取包名");

                String packageName = Utils.getPackageName();
                Logger.d("获取包名= " + packageName);
                // 字符串本身也带引号 "\"myval\""
                String json = "\"" + packageName + "\"";
                iCallBackFromWebProcessToWebViewProcess.onResult(String.valueOf(data.get("callback")), json);
                return;
            }


            // This is the generic path: the page reads back values stored earlier under the same
            // preference key.
            UserInfoUtils userInfoUtils = UserInfoUtils.getInstance();

            String json = "";
            // If the preference holds a non-string value, the ClassCastException is swallowed and
            // json stays empty.
            try {
                json = userInfoUtils.preferences.prefs.getString("set_and_get_data", "");
            } catch (ClassCastException gsonException) {
                // ignore
            }
            Type type = new DataMapTypeToken(userInfoUtils).getType();
            HashMap<String, String> myMap = GsonUtils.fromJson(json, type);
            String value = null;
            // An absent or empty map, or a key missing from it, sends null as the value. For
            // example, a stored {"a":"1"} with objKey "a" sends 1.
            if (myMap != null && !myMap.isEmpty()) {
                value = myMap.get(objKey);
            }
            // 调试级别日志
            Logger.d("objKey= %s, value=%s", objKey, value);
            iCallBackFromWebProcessToWebViewProcess.onResult(String.valueOf(data.get("callback")), value);
        } catch (RemoteException e) {
                e.printStackTrace();
            }
    }

}
