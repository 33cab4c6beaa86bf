package com.brameza.run.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.google.gson.Gson;

/**
 * Answer of create record: the new record, handed to the running screen as a Parcelable.
 */
public class CreateRecordResultBean extends CommonBaseResponse<CreateRecordResultBean.DataBean> {

    public static class DataBean implements Parcelable {
        public int recordId;
        public int recordType;
        public Integer campusId;
        public Integer planId;
        public String startTime;

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), DataBean.class);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }
    }
}
