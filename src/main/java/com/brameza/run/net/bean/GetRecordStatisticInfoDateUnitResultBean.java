/*
 * Each entry carries the all-time bean's totals for its unit, plus the unit's bounds as strings.
 * Nothing here parses the bounds, so callers must read the stated format themselves.
 */
package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * Answer of the per-unit statistics: one entry per day, week or month, oldest first, with the
 * unit's first and last moment ("yyyy-MM-dd HH:mm:ss").
 */
public class GetRecordStatisticInfoDateUnitResultBean extends CommonBaseResponse<List<GetRecordStatisticInfoDateUnitResultBean.DataBean>> {

    public static class DataBean extends GetRecordStatisticInfoAllResultBean.DataBean {
        public String recordStartDate;
        public String recordEndDate;
    }
}
