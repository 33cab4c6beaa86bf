/*
 * A binding with no named views, built with zero observed fields because its Impl takes no
 * variables.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runtype_indoor.
 */
public abstract class FragmentRuntypeIndoorBinding extends ViewDataBinding {

    protected FragmentRuntypeIndoorBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
