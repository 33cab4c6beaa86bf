package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_runing_bottom.
 */
public abstract class IncludeRuningBottomBinding extends ViewDataBinding {

    protected IncludeRuningBottomBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
