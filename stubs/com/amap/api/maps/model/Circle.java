// Stand-in for the Gaode (AMap) map SDK, whose map is a native renderer that reaches Gaode's
// servers with a key and cannot run here. No key is made or checked.
package com.amap.api.maps.model;

public class Circle {

    private final LatLng center;
    private final double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private final Runnable onRemove;

    /** Made by AMap.addCircle; onRemove takes the circle off that map. */
    public Circle(CircleOptions options, Runnable onRemove) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
        this.onRemove = onRemove;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void remove() {
        onRemove.run();
    }
}
