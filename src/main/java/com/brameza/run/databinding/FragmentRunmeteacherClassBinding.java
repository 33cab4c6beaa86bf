/*
 * Finds the teacher's class list once in the constructor. The Impl subclass gives it a layout and
 * a new adapter each time the classes change.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;

/**
 * Binding of layout fragment_runmeteacher_class: the expandable list of classes.
 */
public abstract class FragmentRunmeteacherClassBinding extends ViewDataBinding {

    public final RecyclerView classList;

    protected FragmentRunmeteacherClassBinding(DataBindingComponent component, View root) {
        super(component, root, 1);
        classList = root.findViewById(R.id.runme_teacher_class_list);
    }
}
