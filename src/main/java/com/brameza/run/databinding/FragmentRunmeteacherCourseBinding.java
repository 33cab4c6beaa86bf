/*
 * Finds the teacher's row of course times and the course list below it once in the constructor.
 * The Impl subclass links them so the selected time's courses show below.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;

/**
 * Binding of layout fragment_runmeteacher_course: the course times above the courses.
 */
public abstract class FragmentRunmeteacherCourseBinding extends ViewDataBinding {

    public final RecyclerView courseTop;
    public final RecyclerView courseBottom;

    protected FragmentRunmeteacherCourseBinding(DataBindingComponent component, View root) {
        // Reserves two observed LiveData fields in ViewDataBinding.
        super(component, root, 2);
        courseTop = root.findViewById(R.id.runme_teacher_course_top);
        courseBottom = root.findViewById(R.id.runme_teacher_course_bottom);
    }
}
