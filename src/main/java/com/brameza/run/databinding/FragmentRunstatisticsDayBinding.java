package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runstatistics_day.
 */
public abstract class FragmentRunstatisticsDayBinding extends ViewDataBinding {

    protected FragmentRunstatisticsDayBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
