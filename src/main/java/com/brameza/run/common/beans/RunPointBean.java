/*
 * Plain holder of one location fix. The constructor fills latitude, longitude and status, and all
 * three stay public for callers to read or change.
 */
package com.brameza.run.common.beans;

/**
 * A location fix of the run; status 0 while running, 1 while paused (not joined to the track).
 */
public class RunPointBean {
    public double latitude;
    public double longitude;
    public int status;

    public RunPointBean(double latitude, double longitude, int status) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = status;
    }
}
