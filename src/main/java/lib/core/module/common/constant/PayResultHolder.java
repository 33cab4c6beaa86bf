package lib.core.module.common.constant;

/**
 * Values kept for the web pages: the last pay result (its jump content and the whole message as
 * received) and the city of the device.
 */
public class PayResultHolder {
    public static String content;
    public static String paymentSocketData;
    public static String cityName;
    public static String cityCode;
}
