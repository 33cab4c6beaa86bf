package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runmeteacher_course.
 */
public abstract class FragmentRunmeteacherCourseBinding extends ViewDataBinding {

    protected FragmentRunmeteacherCourseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
