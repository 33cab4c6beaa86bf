/*
 * Links the row of course times to the course list through the view model's selectedBean. The top
 * adapter is given that LiveData, and each change of it redraws the times row and loads the chosen
 * time's courses below.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.run.run_me.teacher.adapter.TeacherCourseBottomAdapter;
import com.brameza.run.run_me.teacher.adapter.TeacherCourseTopAdapter;
import com.brameza.run.run_me.teacher.viewmodel.RunMeTeacherViewModel;

public class FragmentRunmeteacherCourseBindingImpl extends FragmentRunmeteacherCourseBinding {

    private static final int VARIABLE_VIEW_MODEL = 19;

    public FragmentRunmeteacherCourseBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        RunMeTeacherViewModel viewModel = (RunMeTeacherViewModel) value;
        // The top adapter gets the selection LiveData itself, not its current value.
        TeacherCourseTopAdapter topAdapter = new TeacherCourseTopAdapter(viewModel.selectedBean);
        TeacherCourseBottomAdapter bottomAdapter = new TeacherCourseBottomAdapter();
        courseTop.setLayoutManager(new LinearLayoutManager(getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        courseTop.setAdapter(topAdapter);
        courseBottom.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
        courseBottom.setAdapter(bottomAdapter);
        observe(viewModel.courseList, topAdapter::setList);
        observe(viewModel.selectedBean, selected -> {
            // The whole times row is redrawn on every selection change because the row was given
            // the selection.
            topAdapter.notifyDataSetChanged();
            // A null selection passes null on to the course list.
            bottomAdapter.setList(selected == null ? null : selected.courseBeans);
        });
        return true;
    }
}
