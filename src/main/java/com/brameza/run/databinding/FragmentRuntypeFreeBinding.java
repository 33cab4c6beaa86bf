package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runtype_free.
 */
public abstract class FragmentRuntypeFreeBinding extends ViewDataBinding {

    protected FragmentRuntypeFreeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
