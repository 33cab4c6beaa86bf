/*
 * Singleton keeping the chosen school as JSON under one preference key, serialized on set and
 * parsed again on every get, so each get returns a new object.
 */
package lib.core.module.common.data;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.campus.mobile.common.prefs.PrefsManager;

import lib.core.module.base.util.GsonUtils;

/**
 * The school the user chose, kept across starts.
 */
public class SchoolInfoManager {

    private static final String KEY_CURRENT_SCHOOL = "current_school";
    private static final SchoolInfoManager INSTANCE = new SchoolInfoManager();

    public static SchoolInfoManager getInstance() {
        return INSTANCE;
    }

    /** The chosen school, null when none was chosen. */
    public SchoolListBean.SchoolListItem getCurrentSchool() {
        String json = PrefsManager.getInstance().prefs.getString(KEY_CURRENT_SCHOOL, null);
        return json == null ? null : GsonUtils.fromJson(json, SchoolListBean.SchoolListItem.class);
    }

    public void setCurrentSchool(SchoolListBean.SchoolListItem school) {
        // Passing null stores the JSON literal null, which getCurrentSchool parses back to null.
        PrefsManager.getInstance().put(KEY_CURRENT_SCHOOL, GsonUtils.toJson(school));
    }
}
