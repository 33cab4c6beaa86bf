/*
 * For example, createPlanRunBean(3, 12) gives recordType 1, campusId 3 and planId 12, while
 * createZiYouRunBean leaves both ids null.
 */
package com.brameza.run.net.bean;

/**
 * Body of the create-record request: recordType 1 is a planned run on a campus plan, 2 a free run
 * (which sends no campus or plan).
 */
public class CreateRecordBodyBean {
    public int recordType;
    /**
     * Boxed, so a free run can leave the ids null instead of 0.
     */
    public Integer campusId;
    public Integer planId;

    public static CreateRecordBodyBean createPlanRunBean(int campusId, int planId) {
        CreateRecordBodyBean bean = new CreateRecordBodyBean();
        bean.recordType = 1;
        bean.campusId = campusId;
        bean.planId = planId;
        return bean;
    }

    public static CreateRecordBodyBean createZiYouRunBean() {
        CreateRecordBodyBean bean = new CreateRecordBodyBean();
        bean.recordType = 2;
        return bean;
    }
}
