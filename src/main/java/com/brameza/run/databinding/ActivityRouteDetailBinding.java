package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_route_detail.
 */
public abstract class ActivityRouteDetailBinding extends ViewDataBinding {

    protected ActivityRouteDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
