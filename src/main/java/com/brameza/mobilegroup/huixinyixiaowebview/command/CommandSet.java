/*
 * Handles the page's setObject command by merging one key/value pair into a JSON map kept in
 * preferences under set_and_get_data, which CommandGet reads. The read, change and write of that
 * map is synchronized on the class, so concurrent sets in this process apply one after another and
 * neither loses the other's key. No answer is sent back to the page.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.campus.mobile.common.prefs.PrefsManager;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import lib.core.module.base.util.GsonUtils;
import lib.core.module.common.data.DataMapTypeToken;
import lib.core.module.common.data.UserInfoUtils;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

/**
 * Stores a value under a key in the map that CommandGet reads back ("set_and_get_data").
 */
public class CommandSet implements Command {

    /** The last value stored under "consumeData". */
    public static String CONSUME_DATA;

    @Override
    public String name() {
        return "brameza.ecampus.tool.setObject";
    }

    @Override
    public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface callback) {
        // String.valueOf turns a missing objKey into the string "null", which is then stored like
        // any other key.
        String objKey = String.valueOf(data.get("objKey"));
        Object objValue = data.get("objValue");
        // Strings are stored as they are and null stays null; any other value is serialized back
        // to JSON, so a number the page sent as 3 (parsed as 3.0) is stored as "3.0".
        String value = objValue == null || objValue instanceof String ? (String) objValue : GsonUtils.toJson(objValue);
        synchronized (CommandSet.class) {
            PrefsManager preferences = PrefsManager.getInstance();
            HashMap<String, String> map = GsonUtils.fromJson(preferences.prefs.getString("set_and_get_data", ""),
                    new DataMapTypeToken(UserInfoUtils.getInstance()).getType());
            // A missing stored map starts a new, empty one.
            if (map == null) {
                map = new HashMap<>();
            }
            map.put(objKey, value);
            preferences.put("set_and_get_data", GsonUtils.toJson(map));
        }
        // This is set outside the lock, so CONSUME_DATA holds the last consumeData value written
        // by any thread.
        if ("consumeData".equals(objKey)) {
            CONSUME_DATA = value;
        }
        Logger.d("CommandSet: objKey=%s, value=%s", objKey, value);
    }
}
