/*
 * A plain holder that AppItemMapper fills from the server's app description, one field at a time.
 */
package com.campus.mobile.common.apps;

/**
 * An app entry shown on the payment code screen.
 */
public class AppItem {
    public int id;
    public String code;
    public String name;
    public String icon;
    public String url;
}
