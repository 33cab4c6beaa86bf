/*
 * Plain holder of one uploaded run record. The outer fields name the record and its time span, and
 * the nested RecordInfoBean carries the run's measured figures and its upload state.
 */
package com.brameza.run.common.beans;

/**
 * One run record as the app uploads it and keeps it until the upload is accepted. recordId is the
 * id the server gave when the record was created; times are "yyyy-MM-dd HH:mm:ss".
 */
public class UpdateRecordBean {
    public int recordId;
    public String startTime;
    public String endTime;
    public RecordInfoBean recordInfo;

    public static class RecordInfoBean {
        /** 1 kept on the phone after a failed upload, 2 finished and sent. */
        public int recordStatus;
        /** metres */
        public double actualMovementDistance;
        /** seconds */
        public int duration;
        public double calories;
        public int totalStep;
        public int mileageNodeCount;
    }
}
