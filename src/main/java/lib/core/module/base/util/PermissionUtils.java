/*
 * Checks permissions against the application context, stopping at the first one not granted; with
 * no arguments the loop never runs and the result is true.
 */
package lib.core.module.base.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.brameza.mobilegroup.base.base.BaseApplication;

public class PermissionUtils {

    /** True when every one of the permissions is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApplication.appContext, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
