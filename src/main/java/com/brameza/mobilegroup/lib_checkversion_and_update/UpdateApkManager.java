/*
 * Decides whether a dotted version string is newer than the installed one, comparing numeric parts
 * in order; it also holds a CheckUpdateModel for callers.
 */
package com.brameza.mobilegroup.lib_checkversion_and_update;

import com.brameza.mobilegroup.base.utils.Utils;

import lib.core.module.update.CheckUpdateModel;

/**
 * Checks for a newer version of the app.
 */
public class UpdateApkManager {

    public final CheckUpdateModel checkUpdateModel = new CheckUpdateModel();

    /** True when versionName (dotted numbers) is newer than the installed version. */
    public boolean isNewVersion(String versionName) {
        if (versionName == null) {
            return false;
        }
        String current = Utils.getAppVersionName();
        String[] newer = versionName.split("\\.");
        // A null installed version counts as all zeros, so any version with a non-zero part is
        // newer.
        String[] installed = current == null ? new String[0] : current.split("\\.");
        // Missing parts count as 0: "1.10" against "1.9" gives 10 > 9, so it is newer; "1.2"
        // against "1.2.0" is equal, so it is not.
        for (int i = 0; i < Math.max(newer.length, installed.length); i++) {
            int newerNumber = i < newer.length ? parse(newer[i]) : 0;
            int installedNumber = i < installed.length ? parse(installed[i]) : 0;
            if (newerNumber != installedNumber) {
                return newerNumber > installedNumber;
            }
        }
        return false;
    }

    /**
     * Surrounding spaces are trimmed; a non-numeric part such as "1-beta", or a value beyond int
     * range, counts as 0.
     */
    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
