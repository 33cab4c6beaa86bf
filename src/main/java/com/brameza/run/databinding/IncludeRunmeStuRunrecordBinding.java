/*
 * A binding with no named views for the student run record include, built with zero observed
 * fields because its Impl takes no variables.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_runme_stu_runrecord.
 */
public abstract class IncludeRunmeStuRunrecordBinding extends ViewDataBinding {

    protected IncludeRunmeStuRunrecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
