package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_bottom_routedetail.
 */
public abstract class IncludeBottomRoutedetailBinding extends ViewDataBinding {

    protected IncludeBottomRoutedetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
