/*
 * Keeps at most one refresh callback per RefreshType in a shared map guarded by this instance's
 * lock, and runs the callback for a type on request.
 */
package com.brameza.mobilegroup.common.refresh;

import java.util.HashMap;
import java.util.Map;

/**
 * Refreshes the part registered for a type.
 */
public final class RefreshPartManager {

    public interface RefreshPart {
        void refresh();
    }

    private static final RefreshPartManager INSTANCE = new RefreshPartManager();
    private final Map<RefreshType, RefreshPart> parts = new HashMap<>();

    private RefreshPartManager() {
    }

    public static RefreshPartManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(RefreshType type, RefreshPart part) {
        // A second part for the same type replaces the first.
        parts.put(type, part);
    }

    public synchronized void unregister(RefreshType type, RefreshPart part) {
        // Removes the entry only if this part is still the registered one, so a part removed late
        // cannot drop its replacement.
        parts.remove(type, part);
    }

    public void selectTypeToRefresh(RefreshType type) {
        RefreshPart part;
        synchronized (this) {
            // The callback runs outside the lock, so other threads can register while a refresh
            // runs; an unknown type does nothing.
            part = parts.get(type);
        }
        if (part != null) {
            part.refresh();
        }
    }
}
