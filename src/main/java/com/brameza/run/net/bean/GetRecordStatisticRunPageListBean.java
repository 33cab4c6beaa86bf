/*
 * One page of records, reusing the record list's own entry type; total and pages are the counts
 * the server reports for paging.
 */
package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * Answer of the run page list: one page of finished records in a time range, newest first.
 */
public class GetRecordStatisticRunPageListBean extends CommonBaseResponse<GetRecordStatisticRunPageListBean.DataBean> {

    public static class DataBean {
        public List<GetRecordListBean.DataBean> records;
        public int total;
        public int pages;
    }
}
