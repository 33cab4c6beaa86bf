// Stand-in for the Gaode (AMap) location SDK, whose location service reaches Gaode's servers
// with a key and cannot run here. No key is made or checked. The client reads once location on
// each fix; mode and interval are kept only.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private volatile boolean onceLocation;
    private long interval = 2000L;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setInterval(long interval) {
        // Only kept: this stub's client ignores it, while the AMap client spaces its fixes by it.
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
