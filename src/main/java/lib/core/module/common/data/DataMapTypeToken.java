/*
 * Subclassing TypeToken fixes HashMap<String, String> as the type that getType() reports to Gson.
 */
package lib.core.module.common.data;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The type of the map the set-object command stores ("set_and_get_data").
 */
public class DataMapTypeToken extends TypeToken<HashMap<String, String>> {

    public DataMapTypeToken(UserInfoUtils userInfoUtils) {
    }
}
