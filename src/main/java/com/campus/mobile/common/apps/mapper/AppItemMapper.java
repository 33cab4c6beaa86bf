/*
 * Copies the server bean's fields one to one into a new AppItem; a null bean throws.
 */
package com.campus.mobile.common.apps.mapper;

import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.campus.mobile.common.apps.AppItem;

/**
 * Turns a node's app as the server describes it into the entry the screen shows.
 */
public class AppItemMapper {

    public AppItem map(CombinedAppListBean bean) {
        AppItem item = new AppItem();
        item.id = bean.appId;
        item.code = bean.appCode;
        item.name = bean.appName;
        item.icon = bean.appIcon;
        item.url = bean.appUrl;
        return item;
    }
}
