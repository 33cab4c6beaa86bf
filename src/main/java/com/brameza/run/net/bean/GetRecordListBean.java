/*
 * Each entry is an UpdateRecordBean with recordType added, so the record fields and the type come
 * from one JSON object.
 */
package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.run.common.beans.UpdateRecordBean;

import java.util.List;

/**
 * Answer of the record list: the user's records, each as it was last uploaded.
 */
public class GetRecordListBean extends CommonBaseResponse<List<GetRecordListBean.DataBean>> {

    public static class DataBean extends UpdateRecordBean {
        public int recordType;
    }
}
