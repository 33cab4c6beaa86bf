/*
 * Binding for a layout with no looked-up views and no observed LiveData. It only holds the root
 * view.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_completecard.
 */
public abstract class FragmentCompletecardBinding extends ViewDataBinding {

    protected FragmentCompletecardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
