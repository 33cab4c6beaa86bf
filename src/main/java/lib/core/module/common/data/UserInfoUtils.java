/*
 * Singleton caching one user info response together with the token it was fetched for; getUserInfo
 * fetches again whenever the saved token differs, and isStudent is derived from that response.
 */
package lib.core.module.common.data;

import com.brameza.mobilegroup.common.nettestapi.UserInfoApi;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.campus.mobile.common.prefs.PrefsManager;
import com.orhanobut.logger.Logger;

import java.util.Objects;

import app.run.ServiceFactory;
import lib.core.module.base.account.TokenManager;

/**
 * The signed-in user's info, loaded from the server for the saved token and kept until the token
 * changes.
 */
public final class UserInfoUtils {

    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public final PrefsManager preferences = PrefsManager.getInstance();
    private String userToken;
    private CommonBaseResponse<UserInfoBean.DataBean> userInfo;

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    /** null when no one has signed in (no token or an empty one) or the server cannot be reached. */
    public synchronized CommonBaseResponse<UserInfoBean.DataBean> getUserInfo() {
        String token = TokenManager.getInstance().getToken();
        // Returns before touching the cache, so the cached response stays and is reused if the
        // same token is saved again.
        if (token == null || token.isEmpty()) {
            return null;
        }
        if (userInfo == null || !Objects.equals(token, userToken)) {
            try {
                // blockingFirst blocks the caller until the server answers; synchronized makes
                // concurrent callers wait rather than fetch twice.
                userInfo = ServiceFactory.create(UserInfoApi.class).getUserInfo(token).blockingFirst();
                userToken = token;
            } catch (RuntimeException e) {
                Logger.d("getUserInfo:error:e=" + e.getMessage());
                return null;
            }
        }
        return userInfo;
    }

    /** A student's user info has a class name; a teacher's has none. */
    public boolean isStudent() {
        CommonBaseResponse<UserInfoBean.DataBean> info = getUserInfo();
        return info != null && info.data != null && info.data.user != null
                && info.data.user.className != null && !info.data.user.className.isEmpty();
    }
}
