// Stand-in for the Gaode (AMap) map SDK, whose map is a native renderer that reaches Gaode's
// servers with a key and cannot run here. No key is made or checked.
// A marker keeps a copy of its options; remove() takes it off the map it was added to.
package com.amap.api.maps.model;

public class Marker {

    private final Runnable onRemove;
    private MarkerOptions options;
    private Object object;

    /** Made by AMap.addMarker; onRemove takes the marker off that map. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options.copy();
        this.onRemove = onRemove;
    }

    public synchronized LatLng getPosition() {
        return options.getPosition();
    }

    public synchronized void setPosition(LatLng position) {
        options.position(position);
    }

    public synchronized String getTitle() {
        return options.getTitle();
    }

    public synchronized String getSnippet() {
        return options.getSnippet();
    }

    public synchronized void setMarkerOptions(MarkerOptions options) {
        this.options = options.copy();
    }

    /** A copy of the marker's current options (position, title, snippet, icon, anchor). */
    public synchronized MarkerOptions getOptions() {
        return options.copy();
    }

    public synchronized void setObject(Object object) {
        this.object = object;
    }

    public synchronized Object getObject() {
        return object;
    }

    public void remove() {
        onRemove.run();
    }
}
