package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runcommunity.
 */
public abstract class FragmentRuncommunityBinding extends ViewDataBinding {

    protected FragmentRuncommunityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
