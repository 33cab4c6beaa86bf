// Billing stand-in: the pay request of the ICBC pay SDK (a payment SDK that cannot be had here).
// Called members only: the order's fields the app fills in.
package com.icbc.paysdk.model;

public class UnionPayReq {
    public String appId;
    public String msgId;
    public String format;
    public String charset;
    public String encryptType;
    public String signType;
    public String sign;
    public String timestamp;
    public String ca;
    public String bizContent;
}
