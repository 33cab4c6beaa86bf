/*
 * Pairs a component code with its apps; Gson leaves the list null when the JSON lacks it.
 */
package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

import java.util.List;

/**
 * A component of a node, named by its code, with its apps.
 */
public class CombinedComponentListBean {
    public String comCode;
    public List<CombinedAppListBean> combinedAppList;
}
