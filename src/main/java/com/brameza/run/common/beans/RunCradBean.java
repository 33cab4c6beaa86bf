/*
 * Every field is public and can be changed after construction; the constructor takes them in the
 * order node, title, content, latitude, longitude.
 */
package com.brameza.run.common.beans;

/**
 * A checkpoint of the route config a card run must pass: its node, name, text and place.
 */
public class RunCradBean {
    public int nodeId;
    public String title;
    public String content;
    public double latitude;
    public double longitude;

    public RunCradBean(int nodeId, String title, String content, double latitude, double longitude) {
        this.nodeId = nodeId;
        this.title = title;
        this.content = content;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
