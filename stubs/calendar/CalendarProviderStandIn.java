/*
 * Stands in for the phone's calendar provider (authority com.android.calendar), which is part of
 * the Android host and which Robolectric does not have: one calendar (the phone's, _id 1) and an
 * events table kept in memory. Tests and examples register it with
 * Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY).
 */
package calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CalendarProviderStandIn extends ContentProvider {

    private final Map<Long, ContentValues> events = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> rows = new ArrayList<>();
        if (isCalendars(uri)) {
            ContentValues phone = new ContentValues();
            phone.put(CalendarContract.Calendars._ID, 1L);
            phone.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Phone");
            rows.add(phone);
        } else {
            // Selection, its arguments and sort order are ignored, unlike in Android's calendar
            // provider: all events, or the one whose id ends the URI, come back in insertion
            // order.
            for (Map.Entry<Long, ContentValues> e : events.entrySet()) {
                if (id(uri) == -1 || id(uri) == e.getKey()) {
                    ContentValues row = new ContentValues(e.getValue());
                    row.put(CalendarContract.Events._ID, e.getKey());
                    rows.add(row);
                }
            }
        }
        String[] columns = projection != null ? projection
                : rows.isEmpty() ? new String[]{CalendarContract.Events._ID} : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (isCalendars(uri) || id(uri) != -1) {
            return null;
        }
        // No column is required here, while Android's provider rejects an event lacking required
        // ones such as dtstart.
        long id = nextId++;
        events.put(id, new ContentValues(values));
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = events.get(id(uri));
        if (isCalendars(uri) || row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return !isCalendars(uri) && events.remove(id(uri)) != null ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static boolean isCalendars(Uri uri) {
        return "calendars".equals(uri.getPathSegments().get(0));
    }

    private static long id(Uri uri) {
        return uri.getPathSegments().size() > 1 ? Long.parseLong(uri.getLastPathSegment()) : -1;
    }
}
