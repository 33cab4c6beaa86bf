package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_runme_stu_runrecord.
 */
public abstract class ActivityRunmeStuRunrecordBinding extends ViewDataBinding {

    protected ActivityRunmeStuRunrecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
