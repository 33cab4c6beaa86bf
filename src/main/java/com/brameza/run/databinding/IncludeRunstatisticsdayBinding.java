package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_runstatisticsday.
 */
public abstract class IncludeRunstatisticsdayBinding extends ViewDataBinding {

    protected IncludeRunstatisticsdayBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
