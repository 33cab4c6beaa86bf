/*
 * Lifecycle observer that stores each ShortcutsBeanEvent delivered to its @Subscribe method;
 * events reach it only once it is registered on EventBus, and getShortcuts is null until the first
 * one.
 */
package lib.core.module.common.shortcut;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the last ShortcutsBeanEvent posted on EventBus.
 */
public class ShortcutsObserver implements DefaultLifecycleObserver {

    private volatile ShortcutsBeanEvent shortcuts;

    @Subscribe
    public void onShortcuts(ShortcutsBeanEvent event) {
        shortcuts = event;
    }

    public ShortcutsBeanEvent getShortcuts() {
        return shortcuts;
    }
}
