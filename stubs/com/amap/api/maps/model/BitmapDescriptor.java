// Stand-in for the Gaode (AMap) map SDK, whose map is a native renderer that reaches Gaode's
// servers with a key and cannot run here. No key is made or checked.
// An icon is kept as the drawable resource it names (0 for the default marker).
package com.amap.api.maps.model;

public class BitmapDescriptor {

    /**
     * An id here; the SDK's holds a bitmap.
     */
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable resource id, or 0 for the default marker. */
    public int getResourceId() {
        return resourceId;
    }
}
