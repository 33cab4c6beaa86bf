/*
 * Supplies the map drawing pieces: a track is drawn as two-point polylines coloured by pace, and
 * checkpoints are drawn as markers whose icon shows whether they are reached. The pace bounds and
 * the reach radius are constants for callers.
 */
package app.run.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.brameza.run.R;

/**
 * Drawing on the running map: track segments, pace colours and the route's checkpoint markers.
 */
public final class MapDrawHelper {

    /** A checkpoint counts as reached within this many metres. */
    public static final float checkpointRadius = 30f;

    /** Pace limits in seconds per kilometre: faster than FAST is fast, slower than SLOW is slow. */
    public static final double FAST_PACE = 360;
    public static final double SLOW_PACE = 540;

    private MapDrawHelper() {
    }

    /** The colour of a pace (seconds per kilometre; 0 while no distance is run yet). */
    public static int speedColor(Context context, double pace) {
        int color;
        // Zero or less counts as slow, so a run with no distance yet shows the slow colour. Worked
        // bounds: 300 and 360 are fast, 400 and 540 are middle, 600 is slow.
        if (pace <= 0 || pace > SLOW_PACE) {
            color = R.color.color_running_speed_slow;
        } else if (pace > FAST_PACE) {
            color = R.color.color_running_speed_middle;
        } else {
            color = R.color.color_running_speed_fast;
        }
        // Resolves the colour resource to an ARGB int using the context's theme.
        return ContextCompat.getColor(context, color);
    }

    public static void drawLine(LatLng origin, LatLng dest, AMap aMap, int color) {
        // With no map, the segment is skipped silently.
        if (aMap != null) {
            // Each call adds a separate overlay, so every segment keeps its own colour; the width
            // is 12 pixels.
            aMap.addPolyline(new PolylineOptions().add(origin, dest).color(color).width(12f));
        }
    }

    /**
     * A checkpoint marker; label is the node's mark once it is reached, empty before, which
     * chooses the reached or the open icon.
     */
    public static MarkerOptions createMarkerOptions(Context context, LatLng latLng, String title, String content, String label) {
        // A null label is treated like an empty one.
        int icon = label == null || label.isEmpty() ? R.drawable.icon_running_node : R.drawable.icon_running_node_reached;
        // The title and snippet appear in the marker's info window.
        return new MarkerOptions().position(latLng).title(title).snippet(content)
                .icon(BitmapDescriptorFactory.fromResource(icon));
    }
}
