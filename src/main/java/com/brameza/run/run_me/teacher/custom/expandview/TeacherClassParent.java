/*
 * One class header group for the expandable list: the title given to ExpandableGroup is also kept
 * as className, pepopleNum holds the headcount text, and the items are TeacherClassChild students.
 * equals treats two groups as the same when their className values match, whatever their students
 * or headcount.
 */
package com.brameza.run.run_me.teacher.custom.expandview;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;
import java.util.Objects;

public class TeacherClassParent extends ExpandableGroup<TeacherClassChild> {

    public String className;
    public String pepopleNum;

    public TeacherClassParent(String title, List<TeacherClassChild> items,String pepopleNum) {
        super(title, items);
        // Class_Adapter reads className for the header text, so it always equals the title passed
        // to ExpandableGroup.
        this.className=title;
        this.pepopleNum=pepopleNum;
    }

    @Override
    public boolean equals(Object obj) {
        if (this== obj){
            return true;
        }
        if (!(obj instanceof TeacherClassParent)){
            return false;
        }
        TeacherClassParent classParent= (TeacherClassParent) obj;
        // Objects.equals makes two null class names count as equal.
        if (!Objects.equals(this.className, classParent.className)){
            return false;
        }
        return true;
    }
}
