/*
 * Builds the result object handed back after a fingerprint check. The success factory signs the
 * device token, a timestamp and the current user's account and id with MD5 and returns that hash
 * as equipmentId. Every failure factory sets isSuccess to false, takes its code and message from
 * BiometryAuthResultCode (or from the caller, for the failed case) and sets equipmentId to an
 * empty string. isSuccess holds the text "true" or "false", not a boolean. Only the success result
 * sets timeStamp; all others leave it null.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.bean;

import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.orhanobut.logger.Logger;

import lib.core.module.base.util.DeviceInfoUtils;
import lib.core.module.common.api.ApiRequestUtils;
import lib.core.module.common.data.UserInfoUtils;
import lib.tools.android.helper.common.AppHelper;

/**
 * 指纹认证结果 bean
 */
public class BiometryAuthResult {

    /* 是否成功 */
    public String isSuccess;

    /* 指纹认证结果 code */
    public int code;

    /* 指纹认证结果 message */
    public String msg;

    /* equipmentId 用于识别设备*/
    public String equipmentId;

    /* equipmentId 签名所用的 timeStamp */
    public String timeStamp;


    /**
     * 创建 成功
     */
    public static BiometryAuthResult createBiometryAuthResultSuccessBean() {
        BiometryAuthResult bean = new BiometryAuthResult();
        bean.isSuccess = Boolean.toString(true);
        bean.code = BiometryAuthResultCode.CODE_SUCCESS.code;
        bean.msg = BiometryAuthResultCode.CODE_SUCCESS.msg;

        /*
         * md5(token=$token&timeStamp=$timestamp&account=$account&accountId=$accountId)
         */
        ApiRequestUtils apiRequestUtils = new ApiRequestUtils();

        // The token is "A" followed by the device id in upper case, so a device id "ab12" gives
        // "AAB12".
        String token = "A" + DeviceInfoUtils.getInstance().getDeviceId().toUpperCase();
        // Milliseconds since the epoch. The same value is also returned as timeStamp, so a
        // receiver can rebuild the signed string with the exact time used.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Both stay empty when no cached user info exists, and the signature is still computed
        // with empty account fields.
        String account = "";
        String accountId = "";
        CommonBaseResponse<UserInfoBean.DataBean> infoResponse = UserInfoUtils.getInstance().getUserInfo();
        if (infoResponse != null &&
                infoResponse.data != null &&
                infoResponse.data.user != null) {
            account = infoResponse.data.user.account;
        }
        if (infoResponse != null &&
                infoResponse.data != null &&
                infoResponse.data.user != null) {
            accountId = infoResponse.data.user.userId + "";
        }
        // For example, token "AAB12", timeStamp "123", account "stu01" and id 42 give
        // "token=AAB12&timeStamp=123&account=stu01&accountId=42", which is then hashed.
        String oriData = String.format("token=%s&timeStamp=%s&account=%s&accountId=%s",
                token, timeStamp, account, accountId);
        Logger.i("calculate oriData=" + oriData);
        String md5Signature = AppHelper.md5(oriData);
        Logger.i("calculate params:token=%s, timeStamp=%s, account=%s, accountId=%s, and result:%s ",
                token, timeStamp, account, accountId, md5Signature);
        // equipmentId carries the hash, not the raw device id.
        bean.equipmentId = md5Signature;
        bean.timeStamp = timeStamp;
        return bean;
    }

    /**
     * 创建 ui 取消
     */
    public static BiometryAuthResult createBiometryAuthResultCancelBean() {
        BiometryAuthResult bean = new BiometryAuthResult();
        bean.isSuccess = Boolean.toString(false);
        bean.code = BiometryAuthResultCode.CODE_CANCEL.code;
        bean.msg = BiometryAuthResultCode.CODE_CANCEL.msg;
        // A cancelled result leaves timeStamp null.
        bean.equipmentId = "";
        return bean;
    }

    /**
     * 创建 ui 因生命周期问题而终止的指纹认证
     */
    public static BiometryAuthResult createBiometryAuthResultErrorAboutLifecycleBean(BiometryAuthResultCode codeAboutLifecycle) {
        BiometryAuthResult bean = new BiometryAuthResult();
        bean.isSuccess = Boolean.toString(false);
        // Code and message both come from the passed enum constant, so a null argument throws
        // NullPointerException.
        bean.code = codeAboutLifecycle.code;
        bean.msg = codeAboutLifecycle.msg;
        bean.equipmentId = "";
        return bean;
    }

    /**
     * 创建 失败
     */
    public static BiometryAuthResult createBiometryAuthResultFailedBean(String failedMsg) {
        BiometryAuthResult bean = new BiometryAuthResult();
        bean.isSuccess = Boolean.toString(false);
        // The code is always CODE_Failed, but the message is whatever text the caller supplies.
        bean.code = BiometryAuthResultCode.CODE_Failed.code;
        bean.msg = failedMsg;
        bean.equipmentId = "";
        return bean;
    }

    /**
     * 创建 不能启动
     */
    public static BiometryAuthResult createBiometryAuthResultNoPassword() {
        BiometryAuthResult bean = new BiometryAuthResult();
        bean.isSuccess = Boolean.toString(false);
        bean.code = BiometryAuthResultCode.CODE_CANNOT_START_NO_PASSWORD.code;
        bean.msg = BiometryAuthResultCode.CODE_CANNOT_START_NO_PASSWORD.msg;
        bean.equipmentId = "";
        return bean;
    }


}
