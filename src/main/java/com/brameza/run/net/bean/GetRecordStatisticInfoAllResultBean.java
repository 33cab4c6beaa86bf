/*
 * Maps the all-time totals by field name. The per-unit statistics bean extends DataBean, so these
 * same fields also describe each day, week or month.
 */
package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

/**
 * Answer of the all-time statistics: totals over the finished records. Distance in kilometres,
 * duration in seconds, pace in seconds per kilometre.
 */
public class GetRecordStatisticInfoAllResultBean extends CommonBaseResponse<GetRecordStatisticInfoAllResultBean.DataBean> {

    public static class DataBean {
        public int recordCount;
        public int duration;
        public double calories;
        public int totalStep;
        public int totalMileageNodeCount;
        public double totalMovementDistance;
        public double averagePace;
    }
}
