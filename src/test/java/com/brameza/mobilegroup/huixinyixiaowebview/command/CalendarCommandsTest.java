/*
 * Runs the save and remove calendar commands directly, without a page, against a calendar content
 * provider registered for CalendarContract.AUTHORITY, and collects each answer through the lambda
 * passed as the reply. Preferences are cleared first, so EventStore starts with no ids. The tests
 * cover refusal without calendar permissions, an insert then an update under one key, a time that
 * fails to parse, and a delete followed by a second delete.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.widget.Toast;

import com.campus.mobile.common.prefs.PrefsManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.campus.mobile.common.prefs.EventStore;
import calendar.CalendarProviderStandIn;

@RunWith(RobolectricTestRunner.class)
public class CalendarCommandsTest {

    /**
     * EventStore key for the event with id 7, the id that save puts in info and remove passes as
     * param.
     */
    private static final String KEY = "schedule_identify_7";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        PrefsManager.getInstance().prefs.edit().clear().commit();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
    }

    @Test
    public void withoutCalendarPermissionsBothCommandsAnswerFailureAndToast() {
        // The reply gets the callback name and the JSON separately, and this lambda joins them to
        // check both.
        new CommandSaveEvent().execute(save("Run", "2024-05-01 08:00"), (cb, json) -> answers.add(cb + json));
        new CommandRemoveEvent().execute(remove(), (cb, json) -> answers.add(cb + json));
        String failed = "cb{\"success\":false,\"msg\":\"没有系统日历日程的操作权限\"}";
        assertEquals(List.of(failed, failed), answers);
        assertEquals("此次日程改动未影响系统日历中的日程，因为没有系统日历日程的操作权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // A refused save stores no event id, so getEventId answers -1.
        assertEquals(-1, EventStore.getInstance().getEventId(KEY));
    }

    @Test
    public void saveEventInsertsANewEventThenChangesItUnderTheSameKey() {
        grant();
        new CommandSaveEvent().execute(save("Run", "2024-05-01 08:00"), (cb, json) -> answers.add(json));
        assertEquals("{\"success\":true,\"msg\":\"插入系统日历日程成功:Run\"}", answers.get(0));
        long id = EventStore.getInstance().getEventId(KEY);
        assertEquals("Run", title(id));

        // A second save with the same id updates the stored event instead of inserting one: the id
        // stays the same and the title changes.
        new CommandSaveEvent().execute(save("Long run", "2024-05-02 08:00"), (cb, json) -> answers.add(json));
        assertEquals("{\"success\":true,\"msg\":\"修改成功\"}", answers.get(1));
        assertEquals(id, EventStore.getInstance().getEventId(KEY));
        assertEquals("Long run", title(id));

        // a time that does not parse changes nothing and answers failure
        new CommandSaveEvent().execute(save("Bad", "May 3"), (cb, json) -> answers.add(json));
        assertEquals(3, answers.size());
        assertTrue(answers.get(2), answers.get(2).startsWith("{\"success\":false,"));
        assertEquals("Long run", title(id));
    }

    @Test
    public void removeEventDeletesTheSavedEventAndForgetsItsKey() {
        grant();
        new CommandSaveEvent().execute(save("Run", "2024-05-01 08:00"), (cb, json) -> { });
        long id = EventStore.getInstance().getEventId(KEY);

        new CommandRemoveEvent().execute(remove(), (cb, json) -> answers.add(json));
        assertEquals("{\"success\":true,\"msg\":\"删除成功\"}", answers.get(0));
        // The key is forgotten, and the provider no longer has a row for the old id.
        assertEquals(-1, EventStore.getInstance().getEventId(KEY));
        try (Cursor c = events(id)) {
            assertFalse(c.moveToFirst());
        }
        // Removing again finds no stored id and still answers success, with the not-found message.
        new CommandRemoveEvent().execute(remove(), (cb, json) -> answers.add(json));
        assertEquals("{\"success\":true,\"msg\":\"未在系统中找到对应的日程\"}", answers.get(1));
    }

    private void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /** The data the bridge hands over for a page's message. */
    private static Map save(String title, String start) {
        // Gson reads into a raw Map, so info becomes a nested map; the end time is the same in
        // every call.
        return new Gson().fromJson("{\"callback\":\"cb\",\"info\":{\"id\":\"7\",\"title\":\"" + title
                + "\",\"startTime\":\"" + start + "\",\"endTime\":\"2024-05-01 09:00\"}}", Map.class);
    }

    private static Map remove() {
        return new Gson().fromJson("{\"callback\":\"cb\",\"param\":\"7\"}", Map.class);
    }

    private Cursor events(long id) {
        return app.getContentResolver().query(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id),
                null, null, null, null);
    }

    /**
     * Asserts that the event row exists before reading its title, so a missing event fails here
     * instead of reaching getString.
     */
    private String title(long id) {
        try (Cursor c = events(id)) {
            assertTrue(c.moveToFirst());
            return c.getString(c.getColumnIndexOrThrow(CalendarContract.Events.TITLE));
        }
    }
}
