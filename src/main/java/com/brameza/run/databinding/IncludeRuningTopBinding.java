package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_runing_top.
 */
public abstract class IncludeRuningTopBinding extends ViewDataBinding {

    protected IncludeRuningTopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
