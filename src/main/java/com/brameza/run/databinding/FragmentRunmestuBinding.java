package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runmestu.
 */
public abstract class FragmentRunmestuBinding extends ViewDataBinding {

    protected FragmentRunmestuBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
