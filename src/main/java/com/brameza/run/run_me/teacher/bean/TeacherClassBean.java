/*
 * One class as the server sends it: its name, its people count and its students as
 * TeacherClassChild items.
 */
package com.brameza.run.run_me.teacher.bean;

import com.brameza.run.run_me.teacher.custom.expandview.TeacherClassChild;

import java.util.List;

/**
 * One class of the teacher as the server sends it: its name, people count and students.
 */
public class TeacherClassBean {
    public String className;
    /**
     * The count comes from the server and is not derived from the students list.
     */
    public int peopleNum;
    public List<TeacherClassChild> students;
}
