package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_runtypechoose.
 */
public abstract class FragmentRuntypechooseBinding extends ViewDataBinding {

    protected FragmentRuntypechooseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
