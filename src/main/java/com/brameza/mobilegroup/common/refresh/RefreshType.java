/*
 * Maps the string key a page sends to a refresh target; getByKey compares every constant's key
 * exactly in declaration order, so a null key or one with a different case gives null.
 */
package com.brameza.mobilegroup.common.refresh;

/**
 * The parts of the app a page may ask to refresh, by the key the page sends.
 */
public enum RefreshType {
    WEB_VIEW("webView"),
    RUN_HOME("runHome");

    public final String key;

    RefreshType(String key) {
        this.key = key;
    }

    /** null for an unknown key */
    public static RefreshType getByKey(String key) {
        for (RefreshType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }
}
