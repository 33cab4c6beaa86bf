/*
 * Wraps the full shortcut list in one event, each entry an app id with its name and URL.
 */
package com.brameza.mobilegroup.common.busevent;

import java.util.List;

/**
 * The home screen shortcuts, posted on EventBus when they change.
 */
public class ShortcutsBeanEvent {
    public List<ShortcutBean> param;

    public ShortcutsBeanEvent(List<ShortcutBean> param) {
        this.param = param;
    }

    /**
     * Its fields are public and may be reassigned after construction.
     */
    public static class ShortcutBean {
        public String appId;
        public String name;
        public String url;

        public ShortcutBean(String appId, String name, String url) {
            this.appId = appId;
            this.name = name;
            this.url = url;
        }
    }
}
