/*
 * Process-wide static fields; each is null until assigned and keeps its last value until replaced.
 */
package lib.core.module.common.constant;

/**
 * Values shared between the payment screens and the web view commands.
 */
public class PayResultHolder {
    public static String cityName;
    public static String cityCode;
    /** The last payment result received from the server, as JSON. */
    public static String paymentSocketData;
    /** The URL to open after a payment. */
    public static String content;
}
