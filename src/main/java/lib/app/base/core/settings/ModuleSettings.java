/*
 * Enum singleton whose switches read and write boolean preferences through PrefsManager on each
 * call, with no cached copy.
 */
package lib.app.base.core.settings;

import com.campus.mobile.common.prefs.PrefsManager;
import com.campus.mobile.config.server.ServerConfig;

/**
 * The module switches kept in the preferences; the web entry switch sends the run home to the
 * entry page.
 */
public enum ModuleSettings {
    INSTANCE;

    public final Switch webEntry = new Switch("web_entry_enabled");

    public String getEntryUrl() {
        // With the default base URL this is that base followed by entry, because the base already
        // ends in a slash.
        return ServerConfig.getInstance().getBaseUrl() + "entry";
    }

    public static final class Switch {
        private final String key;

        Switch(String key) {
            this.key = key;
        }

        public boolean isEnabled() {
            // An unset key reads as false, so the switch stays off until setEnabled(true) is
            // called.
            return PrefsManager.getInstance().prefs.getBoolean(key, false);
        }

        public void setEnabled(boolean enabled) {
            PrefsManager.getInstance().put(key, enabled);
        }
    }
}
