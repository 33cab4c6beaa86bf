/*
 * Lists course-time beans and hands every holder it creates the same selectedBean LiveData, so all
 * rows share one selection. setList replaces the whole list and redraws every row.
 */
package com.brameza.run.run_me.teacher.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.brameza.run.common.beans.TeacherCourseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's course times; the one in selectedBean is highlighted.
 */
public class TeacherCourseTopAdapter extends RecyclerView.Adapter<TeacherCourseTopHolder> {

    /**
     * Supplied by the caller, not created here; every holder receives this same instance.
     */
    private final MutableLiveData<TeacherCourseBean> selectedBean;
    private List<TeacherCourseBean> courses = new ArrayList<>();

    public TeacherCourseTopAdapter(MutableLiveData<TeacherCourseBean> selectedBean) {
        this.selectedBean = selectedBean;
    }

    public void setList(List<TeacherCourseBean> courses) {
        // A null list empties the rows; the given list is kept by reference, not copied.
        this.courses = courses == null ? new ArrayList<>() : courses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeacherCourseTopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new holder gets the shared selection along with its layout.
        return new TeacherCourseTopHolder(parent, R.layout.item_runme_teacher_course_top, selectedBean);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherCourseTopHolder holder, int position) {
        holder.bind(courses.get(position));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
