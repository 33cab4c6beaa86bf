/*
 * Shows the courses it is given, one row each. setList replaces the whole list and redraws every
 * row.
 */
package com.brameza.run.run_me.teacher.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.brameza.run.common.beans.TeacherCourseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of the selected course time.
 */
public class TeacherCourseBottomAdapter extends RecyclerView.Adapter<TeacherCourseBottomHolder> {

    private List<TeacherCourseBean.CourseBean> courses = new ArrayList<>();

    public void setList(List<TeacherCourseBean.CourseBean> courses) {
        // A null list empties the rows; the given list is kept by reference.
        this.courses = courses == null ? new ArrayList<>() : courses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeacherCourseBottomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherCourseBottomHolder(parent, R.layout.item_runme_teacher_course_bottom);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherCourseBottomHolder holder, int position) {
        holder.bind(courses.get(position));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
