/*
 * Inserts, updates and deletes events in the device calendar through the CalendarContract
 * provider, and every call first checks both calendar permissions. Inserting picks the first
 * calendar the provider lists, then stores the new row id in EventStore under the event's key.
 * That stored id is what updateEvent and deleteEvent take to address the same row later.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.calendar;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

import com.campus.mobile.common.prefs.EventStore;
import lib.core.module.base.util.PermissionUtils;

/**
 * Writes the page's events into the phone's calendar through CalendarContract. Each call answers
 * 0 when done, -1 when it failed and -2 without the calendar permissions.
 */
public class CalendarEventManager {

    public static int insertEvent(Context context, CalendarEvent event) {
        if (!hasPermission()) {
            return -2;
        }
        // Stays -1 when the query returns no cursor or no rows, and insertEvent then answers -1.
        long calendarId = -1;
        // Only _ID is read, with no selection or sort order, so the calendar used is whichever row
        // the provider returns first; try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        }
        if (calendarId == -1) {
            return -1;
        }
        // CALENDAR_ID is added only here because the provider needs it on insert, while updates
        // keep the row's calendar.
        ContentValues values = values(event);
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri == null) {
            return -1;
        }
        // parseId reads the new row id from the last segment of the returned URI.
        EventStore.getInstance().put(event.eventKey, ContentUris.parseId(uri));
        return 0;
    }

    public static int updateEvent(Context context, long eventId, CalendarEvent event) {
        if (!hasPermission()) {
            return -2;
        }
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        // update returns the number of rows changed, so an id with no matching row (an event
        // already deleted, for example) gives -1.
        return context.getContentResolver().update(uri, values(event), null, null) > 0 ? 0 : -1;
    }

    public static int deleteEvent(Context context, long eventId) {
        if (!hasPermission()) {
            return -2;
        }
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        return context.getContentResolver().delete(uri, null, null) > 0 ? 0 : -1;
    }

    private static boolean hasPermission() {
        // Read and write must both be granted; if either is missing, the caller gets -2.
        return PermissionUtils.isGranted(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Builds the column set shared by insert and update; the time zone recorded is the device's
     * current default, the same zone the times were parsed in.
     */
    private static ContentValues values(CalendarEvent event) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, event.title);
        values.put(CalendarContract.Events.DESCRIPTION, event.description);
        values.put(CalendarContract.Events.EVENT_LOCATION, event.location);
        values.put(CalendarContract.Events.DTSTART, event.startMillis);
        values.put(CalendarContract.Events.DTEND, event.endMillis);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        return values;
    }
}
