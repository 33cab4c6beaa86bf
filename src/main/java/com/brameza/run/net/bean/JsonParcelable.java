/*
 * Makes Parcelable a JSON round trip through Gson. writeToParcel writes this object as one string,
 * and a subclass's CREATOR from creator(type) parses that string back.
 */
package com.brameza.run.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * A bean that travels to another screen as a Parcelable, written as its JSON.
 */
public abstract class JsonParcelable implements Parcelable {

    /** The CREATOR a subclass declares, reading the JSON back into that class. */
    public static <T> Creator<T> creator(Class<T> type) {
        // Each subclass must declare CREATOR = creator(OwnClass.class), because the type passed
        // here decides which class and fields are read back.
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                return (T[]) Array.newInstance(type, size);
            }
        };
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}
