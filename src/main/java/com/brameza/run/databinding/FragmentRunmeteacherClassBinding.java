package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runmeteacher_class.
 */
public abstract class FragmentRunmeteacherClassBinding extends ViewDataBinding {

    protected FragmentRunmeteacherClassBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
