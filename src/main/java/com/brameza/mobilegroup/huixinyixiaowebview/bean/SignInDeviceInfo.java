/*
 * Gathers the current login token and the device type and version into one object and serialises
 * it to JSON. CommandGet sends this JSON to the page for the signInDeviceInfo key.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.bean;

import lib.core.module.base.account.TokenManager;
import lib.core.module.base.util.DeviceInfoUtils;
import lib.core.module.base.util.GsonUtils;

public class SignInDeviceInfo {

    public SignInDeviceInfo(String deviceToken, String deviceType, String deviceVersion) {
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
    }

    public String deviceToken;

    public String deviceType;

    public String deviceVersion;

    /**
     * The values are read again on every call, so the JSON reflects the token held at that moment.
     */
    public static String createSignInDeviceInfoJson() {
        return GsonUtils.toJson(new SignInDeviceInfo(TokenManager.getInstance().getToken(),
                DeviceInfoUtils.getInstance().getDeviceType(),
                DeviceInfoUtils.getInstance().getDeviceVersion()));
    }
}
