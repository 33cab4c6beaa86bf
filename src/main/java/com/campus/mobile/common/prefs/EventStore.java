/*
 * Stores event ids in the shared preferences through PrefsManager under the caller's key, so
 * reading and writing must use the same key.
 */
package com.campus.mobile.common.prefs;

/**
 * The calendar event ids of the page's events, kept under their keys across starts.
 */
public class EventStore {

    private static final EventStore INSTANCE = new EventStore();

    public static EventStore getInstance() {
        return INSTANCE;
    }

    /** The event id kept under the key, -1 when there is none. */
    public long getEventId(String eventKey) {
        return PrefsManager.getInstance().prefs.getLong(eventKey, -1);
    }

    public void put(String eventKey, long eventId) {
        // The long is boxed to Long, so PrefsManager stores it with putLong and getEventId can
        // read it back with getLong.
        PrefsManager.getInstance().put(eventKey, eventId);
    }

    public void remove(String eventKey) {
        PrefsManager.getInstance().prefs.edit().remove(eventKey).apply();
    }
}
