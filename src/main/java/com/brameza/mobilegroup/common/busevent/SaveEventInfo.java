/*
 * Holds a calendar event's fields as public strings with no checks; the times are not parsed here.
 */
package com.brameza.mobilegroup.common.busevent;

/**
 * The event a page asks to save in the phone's calendar (the "info" of media.saveEvent). Times are
 * "yyyy-MM-dd HH:mm".
 */
public class SaveEventInfo {
    public String id;
    public String title;
    public String description;
    public String location;
    public String startTime;
    public String endTime;
}
