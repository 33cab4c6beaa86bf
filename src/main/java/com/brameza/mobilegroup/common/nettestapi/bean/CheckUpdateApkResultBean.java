/*
 * Types the common response's payload as one DataBean describing a release.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

/**
 * Answer of the update check: the newest version; currentVersion and isNeedUpdate are filled in
 * by the app.
 */
public class CheckUpdateApkResultBean extends CommonBaseResponse<CheckUpdateApkResultBean.DataBean> {

    public static class DataBean {
        public String versionName;
        public String downloadUrl;
        public String description;
        public String currentVersion;
        /**
         * A String, not a boolean, so callers compare text.
         */
        public String isNeedUpdate;
    }
}
