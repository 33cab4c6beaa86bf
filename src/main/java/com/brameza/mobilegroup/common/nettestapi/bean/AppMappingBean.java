/*
 * Types the common response's payload as a list of AppItem, so Gson fills each item's id, code and
 * URL.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * Answer of the app mapping: each app id with its code and URL.
 */
public class AppMappingBean extends CommonBaseResponse<List<AppMappingBean.AppItem>> {

    public static class AppItem {
        public int appId;
        public String code;
        public String url;
    }
}
