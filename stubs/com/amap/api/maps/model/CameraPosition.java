// Stand-in for the Gaode (AMap) map SDK, whose map is a native renderer that reaches Gaode's
// servers with a key and cannot run here. No key is made or checked.
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
