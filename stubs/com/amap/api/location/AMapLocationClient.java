// Stand-in for the Gaode (AMap) location SDK, whose location service reaches Gaode's servers
// with a key and cannot run here. No key is made or checked. This client takes its fixes from
// Android's LocationManager (GPS and network providers, and the last known location; Robolectric
// can feed them through ShadowLocationManager) and hands them to the listener on the main thread
// as AMapLocation with error code 0. Without a location permission it hands over one AMapLocation
// with error code 12; with no enabled provider and no last known location, error code 13.
// The location mode and interval are kept but neither chooses a provider nor throttles: every
// fix the LocationManager reports is handed over.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class AMapLocationClient {

    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_PROVIDER = 13;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocationListener systemListener = this::deliver;
    private volatile AMapLocationListener listener;
    private volatile AMapLocationClientOption option = new AMapLocationClientOption();
    private volatile boolean started;

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public synchronized void startLocation() {
        if (started) {
            return;
        }
        started = true;
        if (!hasPermission()) {
            postError(ERROR_NO_PERMISSION, "no location permission");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean listening = false;
        Location last = null;
        if (manager != null) {
            try {
                for (String provider : PROVIDERS) {
                    if (!manager.getAllProviders().contains(provider) || !manager.isProviderEnabled(provider)) {
                        continue;
                    }
                    // Requested with no minimum time or distance whatever the option's interval or
                    // mode, so every fix is handed over; the AMap client spaces fixes by the
                    // interval and picks its sources by the mode.
                    manager.requestLocationUpdates(provider, 0L, 0f, systemListener, Looper.getMainLooper());
                    listening = true;
                    Location known = manager.getLastKnownLocation(provider);
                    if (known != null && (last == null || known.getTime() > last.getTime())) {
                        last = known;
                    }
                }
            } catch (SecurityException e) {
                stopLocation();
                started = true;
                postError(ERROR_NO_PERMISSION, "no location permission: " + e.getMessage());
                return;
            }
        }
        if (last != null) {
            Location fix = last;
            mainHandler.post(() -> deliver(fix));
        } else if (!listening) {
            postError(ERROR_NO_PROVIDER, "no enabled location provider and no last known location");
        }
    }

    public synchronized void stopLocation() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(systemListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean hasPermission() {
        return granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        // Coordinates are passed on as LocationManager gave them; the AMap SDK reports positions
        // in China in its GCJ-02 system, so the two can differ.
        AMapLocation fix = new AMapLocation(location);
        fix.setErrorCode(0);
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocationListener l = listener;
        if (l != null) {
            l.onLocationChanged(fix);
        }
    }

    // An error ends this start: nothing is listened to afterwards.
    private void postError(int code, String info) {
        mainHandler.post(() -> {
            if (!started) {
                return;
            }
            stopLocation();
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(code);
            error.setErrorInfo(info);
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(error);
            }
        });
    }
}
