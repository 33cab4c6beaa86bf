/*
 * Gson fills these fields by matching JSON key names; data is one nested object holding content.
 */
package com.brameza.mobilegroup.paymentcode.beans;

/**
 * The pay result the server sends to the payment code screen when a payment is made.
 */
public class PaymentCodeReceivedSocketData {
    public boolean success;
    public String msg;
    public boolean isZjuCenterView;
    public DataBean data;

    public static class DataBean {
        public String content;
    }
}
