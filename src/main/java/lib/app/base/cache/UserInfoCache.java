/*
 * Static accessors over UserInfoUtils.getUserInfo that turn any missing step (no info, no data, no
 * user, no field) into an empty string.
 */
package lib.app.base.cache;

import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import lib.core.module.common.data.UserInfoUtils;

/**
 * The signed-in user's name and code, "" when unknown.
 */
public final class UserInfoCache {

    private UserInfoCache() {
    }

    public static String getName() {
        // Each getter fetches separately, and the first call for a new token may block on a server
        // request inside UserInfoUtils.
        UserInfoBean.UserBean user = user();
        return user == null || user.name == null ? "" : user.name;
    }

    public static String getCode() {
        UserInfoBean.UserBean user = user();
        return user == null || user.code == null ? "" : user.code;
    }

    private static UserInfoBean.UserBean user() {
        CommonBaseResponse<UserInfoBean.DataBean> info = UserInfoUtils.getInstance().getUserInfo();
        return info == null || info.data == null ? null : info.data.user;
    }
}
