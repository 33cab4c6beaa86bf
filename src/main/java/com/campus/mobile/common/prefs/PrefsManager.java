/*
 * Creates the single wrapper lazily from the application context on the first getInstance call,
 * and writes each value according to its runtime type.
 */
package com.campus.mobile.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.brameza.mobilegroup.base.base.BaseApplication;

/**
 * The app's one preferences wrapper: a value put under a key is read under the same key.
 */
public final class PrefsManager {

    private static PrefsManager instance;
    public final SharedPreferences prefs;

    private PrefsManager(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager(BaseApplication.appContext);
        }
        return instance;
    }

    /**
     * Integer, Boolean and Long keep their type; anything else is stored as its toString, so 1.5f
     * comes back only as the string 1.5, and null removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }
}
