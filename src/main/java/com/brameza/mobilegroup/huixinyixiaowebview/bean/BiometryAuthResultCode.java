/*
 * Pairs each fingerprint-check outcome with a fixed number and a message; the numbers run 0 to 5
 * in declaration order, and 0 alone means success.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.bean;

/**
 * Codes of a fingerprint check's result.
 */
public enum BiometryAuthResultCode {
    CODE_SUCCESS(0, "success"),
    CODE_CANCEL(1, "cancel"),
    CODE_Failed(2, "failed"),
    CODE_CANNOT_START_NO_PASSWORD(3, "no password set"),
    CODE_STOPPED_ON_PAUSE(4, "stopped: the page was left"),
    CODE_STOPPED_ON_DESTROY(5, "stopped: the page was closed");

    public final int code;
    public final String msg;

    BiometryAuthResultCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
