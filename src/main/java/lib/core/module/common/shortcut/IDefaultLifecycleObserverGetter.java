/*
 * Hands out the ShortcutsObserver that keeps the latest shortcuts event.
 */
package lib.core.module.common.shortcut;

public interface IDefaultLifecycleObserverGetter {
    ShortcutsObserver getDefaultLifecycleObserver();
}
