/*
 * Builds an immutable calendar event from a page's SaveEventInfo, turning its start and end
 * strings into epoch milliseconds for CalendarEventManager to write.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.calendar;

import com.brameza.mobilegroup.common.busevent.SaveEventInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A page's event as the calendar keeps it; eventKey names it in EventStore.
 */
public class CalendarEvent {

    public final String eventKey;
    public final String title;
    public final String description;
    public final String location;
    public final long startMillis;
    public final long endMillis;

    public CalendarEvent(SaveEventInfo info) throws ParseException, CalendarEventException {
        if (info == null) {
            throw new CalendarEventException("no event info");
        }
        // Times are parsed with the pattern yyyy-MM-dd HH:mm in the device's default time zone;
        // text that doesn't match throws ParseException, and a null time string makes parse throw.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The page's id with a fixed prefix, so the same id always maps to the same EventStore
        // entry.
        eventKey = "schedule_identify_" + info.id;
        title = info.title;
        description = info.description;
        location = info.location;
        startMillis = format.parse(info.startTime).getTime();
        endMillis = format.parse(info.endTime).getTime();
    }
}
