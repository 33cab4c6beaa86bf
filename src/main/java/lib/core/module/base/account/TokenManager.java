/*
 * Singleton reading the token from PrefsManager on every call, with no cache;
 * PaymentCodeController reads the same key directly with an empty-string default instead of null.
 */
package lib.core.module.base.account;

import com.campus.mobile.common.prefs.PrefsManager;

/**
 * The sign-in token: sign-in saves it under "saved_token" in the preferences.
 */
public final class TokenManager {

    public static final String KEY_TOKEN = "saved_token";
    private static final TokenManager INSTANCE = new TokenManager();

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    /** null when no one has signed in */
    public String getToken() {
        return PrefsManager.getInstance().prefs.getString(KEY_TOKEN, null);
    }
}
