package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_runrecord_detail.
 */
public abstract class ActivityRunrecordDetailBinding extends ViewDataBinding {

    protected ActivityRunrecordDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
