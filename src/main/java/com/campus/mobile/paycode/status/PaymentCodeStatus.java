/*
 * Every payment code state paired with the text the screen shows; PaymentCodeController.refresh
 * only ever chooses SUCCESS, OFFLINE, ERROR_TOKEN_INVALIDATE or ERROR_NETWORK_UNINITIALIZED.
 */
package com.campus.mobile.paycode.status;

/**
 * The states of the payment code. In PaymentManager, SUCCESS and SUCCESS_OFFLINECODE poll,
 * OFFLINE and OFFLINE_TIMEOUT fall back, CARD_FROZEN and BALANCE_LOW are shown as events.
 */
public enum PaymentCodeStatus {
    INITIALIZING("付款码初始化中"),
    LOADING("付款码加载中"),
    OFFLINE("网络不可用，已切换离线付款码"),
    SUCCESS("付款码获取成功"),
    ERROR_TOKEN_INVALIDATE("登录已失效，请重新登录"),
    ERROR_UNINITIALIZED("付款码未初始化"),
    ERROR_NO_CARD("未绑定校园卡"),
    ERROR_CARD_LOST("校园卡已挂失"),
    ERROR_SERVER("服务器异常"),
    REPEAT("付款码状态未变化"),
    ERROR_NETWORK_UNINITIALIZED("请先联网初始化数据"),
    SUCCESS_OFFLINECODE("离线付款码获取成功"),
    OFFLINE_TIMEOUT("网络超时，已切换离线付款码"),
    ERROR_SECRET_EXPIRED("离线密钥已过期"),
    ERROR_SECRET_MISSING("离线密钥缺失"),
    ERROR_TIME_INVALID("设备时间异常"),
    ERROR_DEVICE_CHANGED("设备已变更"),
    ERROR_CARD_SWITCH("切换卡片失败"),
    ERROR_UNKNOWN("未知错误"),
    CARD_FROZEN("校园卡已冻结"),
    BALANCE_LOW("校园卡余额不足");

    /**
     * Read by PaymentStrategy.ViewModelHolder.refresh and put into the view model's statusText.
     */
    public final String message;

    PaymentCodeStatus(String message) {
        this.message = message;
    }
}
