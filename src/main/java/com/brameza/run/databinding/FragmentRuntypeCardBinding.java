package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runtype_card.
 */
public abstract class FragmentRuntypeCardBinding extends ViewDataBinding {

    protected FragmentRuntypeCardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
