/*
 * Static service registry in two HashMaps, one keyed by interface class and one by path string,
 * plus toast, log, unit, hash and brightness helpers that use the application context.
 */
package lib.tools.android.helper.common;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.brameza.mobilegroup.base.base.BaseApplication;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import lib.app.base.core.settings.ModuleSettings;

/**
 * The app's service registry, filled by the Application when it starts (by class and by path),
 * and the small UI helpers the modules share.
 */
public final class AppHelper {

    private static final String TAG = "AppHelper";
    /**
     * Holds at most one service per class; a later register with the same class replaces the
     * earlier one.
     */
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static final Map<String, Object> PATHS = new HashMap<>();

    private AppHelper() {
    }

    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> void register(String path, Class<T> type, T service) {
        // Also registered by class, so a path-registered service is reachable through getService
        // too.
        PATHS.put(path, service);
        register(type, service);
    }

    public static <T> T getService(Class<T> type) {
        // null when nothing is registered for the class, since Class.cast passes null through.
        return type.cast(SERVICES.get(type));
    }

    public static <T> T getServiceByPath(Class<T> type, String path) {
        Object service = PATHS.get(path);
        // null for an unknown path or for a service that is not an instance of type, instead of a
        // ClassCastException.
        return type.isInstance(service) ? type.cast(service) : null;
    }

    /** The web entry page that the run home opens in web entry mode. */
    public static String getWebUrl() {
        return ModuleSettings.INSTANCE.getEntryUrl();
    }

    public static void showToast(String message) {
        Toast.makeText(BaseApplication.appContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message) {
        Toast.makeText(BaseApplication.appContext, message, Toast.LENGTH_LONG).show();
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dp * BaseApplication.appContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the value non-negative, and %032x pads leading zeros so the hex is
            // always 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the window's brightness, 0-255; a negative value gives it back to the system. */
    public static void setScreenBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Maps 0-255 onto the 0-1 range the window expects, e.g. 128 gives about 0.502.
        params.screenBrightness = brightness < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : brightness / 255f;
        activity.getWindow().setAttributes(params);
    }
}
