/*
 * Fills two maps, app id to code and app id to URL, from one blocking server call made by the
 * first getter that finds them empty. Both getters are synchronized, so one thread loads while the
 * others wait.
 */
package com.campus.mobile.common.apps;

import com.brameza.mobilegroup.common.nettestapi.CommonApi;
import com.brameza.mobilegroup.common.nettestapi.bean.AppMappingBean;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import app.run.ServiceFactory;

/**
 * App ids to app codes and URLs, loaded from the server when first needed.
 */
public final class AppMappingManager {

    private static final AppMappingManager INSTANCE = new AppMappingManager();
    private final Map<Integer, String> appCodes = new HashMap<>();
    private final Map<Integer, String> appUrls = new HashMap<>();

    private AppMappingManager() {
    }

    public static AppMappingManager getInstance() {
        return INSTANCE;
    }

    public synchronized Map<Integer, String> getAppCodes() {
        load();
        // Returns a copy, so callers can't change the cached map.
        return new HashMap<>(appCodes);
    }

    public synchronized String getAppUrl(int appId) {
        load();
        return appUrls.get(appId);
    }

    private void load() {
        // An empty map means nothing is loaded yet, so a failed call or an empty answer is retried
        // by the next getter.
        if (!appCodes.isEmpty()) {
            return;
        }
        try {
            // blockingFirst holds the calling thread, and this object's lock, until the first
            // response; a failure surfaces as a RuntimeException and is only logged.
            AppMappingBean bean = ServiceFactory.create(CommonApi.class).getAppMapping().blockingFirst();
            if (bean != null && bean.data != null) {
                for (AppMappingBean.AppItem item : bean.data) {
                    // A repeated appId keeps the last item's code and URL.
                    appCodes.put(item.appId, item.code);
                    appUrls.put(item.appId, item.url);
                }
            }
        } catch (RuntimeException e) {
            Logger.d("AppMappingManager:load:error=" + e.getMessage());
        }
    }
}
