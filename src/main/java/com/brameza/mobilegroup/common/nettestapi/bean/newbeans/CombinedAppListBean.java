/*
 * Holds one app's id, code, name, icon and URL as Gson parses them.
 */
package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

/**
 * An app of a node as the server describes it.
 */
public class CombinedAppListBean {
    public int appId;
    public String appCode;
    public String appName;
    public String appIcon;
    public String appUrl;
}
