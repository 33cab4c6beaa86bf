/*
 * Singleton answering sign-in state from TokenManager; TextUtils.isEmpty treats both a missing
 * (null) and an empty token as signed out.
 */
package lib.core.module.base.account;

import android.text.TextUtils;

/**
 * Signed in while a sign-in token is saved.
 */
public final class LoginState {

    private static final LoginState INSTANCE = new LoginState();

    private LoginState() {
    }

    public static LoginState getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(TokenManager.getInstance().getToken());
    }
}
