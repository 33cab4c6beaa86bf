/*
 * Computes haversine distances on a sphere of radius 6371 km, and holds the location client and
 * its options in static fields that are shared by whatever sets them.
 */
package app.run.util;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * Distance on the earth between two coordinates, and the location client the route card page
 * keeps.
 */
public final class DistanceCalculator {

    private static final double EARTH_RADIUS = 6371000.0;

    /**
     * Null until it is assigned elsewhere.
     */
    public static AMapLocationClient locationClient;
    public static AMapLocationClientOption locationOption;

    private DistanceCalculator() {
    }

    /** Great-circle distance in metres between two points given in degrees. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // One degree of latitude: dLat 0.017453 rad gives sqrt(a) 0.0087265, so 2 × 6371000 ×
        // 0.0087266 ≈ 111195 m. Math.min keeps rounding above 1 out of asin, which would return
        // NaN.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}
