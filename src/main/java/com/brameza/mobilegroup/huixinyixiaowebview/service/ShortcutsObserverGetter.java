/*
 * Supplies one ShortcutsObserver per getter, registered with the default EventBus as soon as the
 * getter is constructed.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.service;

import org.greenrobot.eventbus.EventBus;

import lib.core.module.common.shortcut.IDefaultLifecycleObserverGetter;
import lib.core.module.common.shortcut.ShortcutsObserver;

/**
 * Gives the observer that holds the last shortcuts posted on EventBus.
 */
public class ShortcutsObserverGetter implements IDefaultLifecycleObserverGetter {

    private final ShortcutsObserver observer = new ShortcutsObserver();

    public ShortcutsObserverGetter() {
        // Registering at construction lets the observer collect events before anyone asks for it.
        EventBus.getDefault().register(observer);
    }

    @Override
    public ShortcutsObserver getDefaultLifecycleObserver() {
        return observer;
    }
}
