package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_run_statistics.
 */
public abstract class ActivityRunStatisticsBinding extends ViewDataBinding {

    protected ActivityRunStatisticsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
