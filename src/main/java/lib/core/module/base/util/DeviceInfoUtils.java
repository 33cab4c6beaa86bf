/*
 * Singleton reporting device identity; the id comes from Settings.Secure on each call and falls
 * back to a value stored in PrefsManager.
 */
package lib.core.module.base.util;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.campus.mobile.common.prefs.PrefsManager;

import java.util.UUID;

/**
 * The device as the server knows it: its id (Android's id, or one made once and kept), type and
 * system version.
 */
public final class DeviceInfoUtils {

    private static final DeviceInfoUtils INSTANCE = new DeviceInfoUtils();

    private DeviceInfoUtils() {
    }

    public static DeviceInfoUtils getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        String id = Settings.Secure.getString(BaseApplication.appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // An empty or null Android id triggers the fallback; the stored id is generated once and
        // reused afterwards.
        if (TextUtils.isEmpty(id)) {
            id = PrefsManager.getInstance().prefs.getString("device_id", null);
            if (id == null) {
                // A UUID string is 36 characters; dropping its four dashes leaves 32 hex
                // characters.
                id = UUID.randomUUID().toString().replace("-", "");
                PrefsManager.getInstance().put("device_id", id);
            }
        }
        return id;
    }

    public String getDeviceType() {
        return "android";
    }

    public String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }
}
