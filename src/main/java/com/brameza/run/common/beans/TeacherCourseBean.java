/*
 * Groups the courses held at one course time. The outer holder names the time, and each nested
 * CourseBean carries one class's place, student count and state.
 */
package com.brameza.run.common.beans;

import java.util.List;

/**
 * One course time of the teacher with the courses held at it.
 */
public class TeacherCourseBean {
    public String courseTime;
    public List<CourseBean> courseBeans;

    public static class CourseBean {
        public String classTime;
        public String classMajor;
        public String className;
        public int stuNum;
        public String classAddr;
        /** 0 ended, 1 in progress, 2 not started */
        public int classState;
        public int completeNum;
    }
}
