// Stand-in for the Gaode (AMap) location SDK, whose location service reaches Gaode's servers
// with a key and cannot run here. No key is made or checked.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
