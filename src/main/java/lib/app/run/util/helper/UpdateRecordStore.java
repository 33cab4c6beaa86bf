/*
 * Static store over two SharedPreferences files: runroute holds the route list through the shared
 * static field, and runrecord, reopened on each call, holds the record list; a list is read by
 * deserializing the whole JSON array and saved by serializing it all back.
 */
package lib.app.run.util.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's store of run records not yet accepted by the server (one per record id), and the
 * cache of route details the card page fills. Both are kept as JSON in SharedPreferences.
 */
public final class UpdateRecordStore {

    /** The route cache; the card page writes the routes under "routeBeans". */
    public static SharedPreferences preferences;

    private UpdateRecordStore() {
    }

    /** Opens the route cache and empties it, so a new round of route details starts afresh. */
    public static void initPreferences(Context context) {
        preferences = context.getSharedPreferences("runroute", Context.MODE_PRIVATE);
        // commit writes synchronously, so a loadRoutes right after already sees an empty list.
        preferences.edit().remove("routeBeans").commit();
    }

    public static List<NetRouteDetailModelBean.DataBean> loadRoutes(Context context) {
        // Opens the file without clearing it when initPreferences was never called.
        if (preferences == null) {
            preferences = context.getSharedPreferences("runroute", Context.MODE_PRIVATE);
        }
        List<NetRouteDetailModelBean.DataBean> routes = new Gson().fromJson(preferences.getString("routeBeans", "[]"),
                new TypeToken<List<NetRouteDetailModelBean.DataBean>>() { }.getType());
        // A stored JSON null parses to null; this keeps the result a non-null list.
        return routes == null ? new ArrayList<>() : routes;
    }

    /**
     * Synchronized on the class like the other record methods; it returns a fresh list, so changes
     * to it persist only through write.
     */
    public static synchronized List<UpdateRecordBean> getRecords(Context context) {
        List<UpdateRecordBean> records = new Gson().fromJson(records(context).getString("recordBeans", "[]"),
                new TypeToken<List<UpdateRecordBean>>() { }.getType());
        return records == null ? new ArrayList<>() : records;
    }

    /** Keeps the record, in place of a stored one with the same id. */
    public static synchronized void saveRecord(Context context, UpdateRecordBean record) {
        List<UpdateRecordBean> records = getRecords(context);
        // Removing then appending moves a replaced record to the end: stored ids [3, 5] saved with
        // 3 become [5, 3].
        removeById(records, record.recordId);
        records.add(record);
        write(context, records);
    }

    public static synchronized void removeRecord(Context context, UpdateRecordBean record) {
        List<UpdateRecordBean> records = getRecords(context);
        removeById(records, record.recordId);
        // Rewrites the list even when no record had this id.
        write(context, records);
    }

    private static void removeById(List<UpdateRecordBean> records, int recordId) {
        // Walking backwards keeps the indexes of unvisited items valid after remove(i), so every
        // match is removed.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).recordId == recordId) {
                records.remove(i);
            }
        }
    }

    private static SharedPreferences records(Context context) {
        return context.getSharedPreferences("runrecord", Context.MODE_PRIVATE);
    }

    private static void write(Context context, List<UpdateRecordBean> records) {
        records(context).edit().putString("recordBeans", new Gson().toJson(records)).commit();
    }
}
