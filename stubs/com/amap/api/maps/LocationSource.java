// Stand-in for the Gaode (AMap) map SDK, whose map is a native renderer that reaches Gaode's
// servers with a key and cannot run here. No key is made or checked.
// The map calls activate(listener) once a source is set and my-location is enabled, and
// deactivate() when my-location is disabled or the map is destroyed.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
