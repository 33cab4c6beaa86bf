package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runmeteacher.
 */
public abstract class FragmentRunmeteacherBinding extends ViewDataBinding {

    protected FragmentRunmeteacherBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
