/*
 * Never opens a camera; only counts calls and toasts.
 */
package lib.app.base.common.service;

import lib.tools.android.helper.common.AppHelper;

/**
 * Stand-in for the camera code scanner (a device): counts the scans asked for and says so.
 */
public class ScanServiceStandIn implements IScanService {

    public static int scans;

    @Override
    public void scan() {
        scans++;
        AppHelper.showToast("scanner");
    }
}
