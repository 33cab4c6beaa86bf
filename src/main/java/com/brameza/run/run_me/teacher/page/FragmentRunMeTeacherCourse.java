/*
 * The teacher's course page. It binds RunMeTeacherViewModel to its layout and asks it to load the
 * courses in initData; the result reaches the layout through courseList and selectedBean.
 */
package com.brameza.run.run_me.teacher.page;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.R;
import com.brameza.run.run_me.teacher.viewmodel.RunMeTeacherViewModel;

import lib.app.base.core.binding.DataBindingConfig;

/**
 * The teacher's course page: the course times and the courses of the selected one.
 */
public class FragmentRunMeTeacherCourse extends BaseFragment {

    public RunMeTeacherViewModel viewModel;

    @Override
    public DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_runmeteacher_course, 19, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(RunMeTeacherViewModel.class);
    }

    @Override
    public void initData() {
        // Every initData sends a new request; courseList and selectedBean fill in later, when the
        // response arrives.
        viewModel.loadCourses();
    }
}
