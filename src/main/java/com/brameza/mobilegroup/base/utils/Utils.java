/*
 * Reads app-wide facts through the context that BaseApplication stores, so every method needs
 * BaseApplication.onCreate to have run first.
 */
package com.brameza.mobilegroup.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brameza.mobilegroup.base.base.BaseApplication;

/**
 * App-wide facts read from the Application's context.
 */
public final class Utils {

    private Utils() {
    }

    public static Context getContext() {
        return BaseApplication.appContext;
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getAppVersionName() {
        try {
            // Flags 0 asks for no extra package data.
            return getContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the app's own package is not found.
            return "";
        }
    }

    public static boolean isDebug() {
        // True when the installed app is marked debuggable.
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
