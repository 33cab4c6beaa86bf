/*
 * Holds two lists of apps, grouped and loose; Gson leaves either one null when the JSON lacks it.
 */
package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

import java.util.List;

/**
 * A node's layout: its components (each with its apps) and the apps outside any component.
 */
public class StructureInfoBean {
    public List<CombinedComponentListBean> combinedComponentList;
    public List<CombinedAppListBean> combinedAppList;
}
