/*
 * Wraps the created record in the common response. DataBean crosses screens through JsonParcelable
 * as a single JSON string.
 */
package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

/**
 * Answer of create record: the new record, handed to the running screen as a Parcelable.
 */
public class CreateRecordResultBean extends CommonBaseResponse<CreateRecordResultBean.DataBean> {

    public static class DataBean extends JsonParcelable {
        public int recordId;
        public int recordType;
        public Integer campusId;
        public Integer planId;
        public String startTime;

        /**
         * Parcelable requires this static CREATOR; creator(DataBean.class) parses the JSON back
         * into this class.
         */
        public static final Creator<DataBean> CREATOR = creator(DataBean.class);
    }
}
