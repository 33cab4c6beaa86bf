package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_runstop_bottom.
 */
public abstract class IncludeRunstopBottomBinding extends ViewDataBinding {

    protected IncludeRunstopBottomBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
