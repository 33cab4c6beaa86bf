package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_running.
 */
public abstract class ActivityRunningBinding extends ViewDataBinding {

    protected ActivityRunningBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
