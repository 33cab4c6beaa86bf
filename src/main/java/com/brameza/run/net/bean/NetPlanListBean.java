/*
 * Maps the plan list by field name. The card run takes planId from the first entry only.
 * planConfig carries the target distance, read through getPlanConfig and getPlanMovementDistance.
 */
package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * Answer of the plan list: the user's run plans and their targets (distance in metres).
 */
public class NetPlanListBean extends CommonBaseResponse<List<NetPlanListBean.DataBean>> {

    public static class DataBean {
        public int planId;
        public String planName;
        public PlanConfigBean planConfig;

        public PlanConfigBean getPlanConfig() {
            return planConfig;
        }

        public static class PlanConfigBean {
            public int planMovementDistance;

            public int getPlanMovementDistance() {
                return planMovementDistance;
            }
        }
    }
}
