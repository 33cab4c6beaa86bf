/*
 * Singleton giving the server base URL and the pay result page, both read from system properties
 * on every call, so a property set later takes effect on the next call.
 */
package com.campus.mobile.config.server;

/**
 * The server address the app talks to: the setting "app.server.url", by default this machine.
 */
public final class ServerConfig {

    /**
     * Ends in a slash, which ModuleSettings.getEntryUrl relies on when it appends entry.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";
    private static final ServerConfig INSTANCE = new ServerConfig();

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return System.getProperty("app.server.url", DEFAULT_BASE_URL);
    }

    /** The pay result page, the setting "app.payresult.url"; empty when none is set. */
    public String getPayResultUrl() {
        return System.getProperty("app.payresult.url", "");
    }
}
