/*
 * Serialises any object with a new default Gson, so null fields are left out.
 */
package app.core.common.util;

import com.google.gson.Gson;

/**
 * Turns request bodies into JSON.
 */
public final class JsonConverter {

    private JsonConverter() {
    }

    public static String toJson(Object obj) {
        return new Gson().toJson(obj);
    }
}
