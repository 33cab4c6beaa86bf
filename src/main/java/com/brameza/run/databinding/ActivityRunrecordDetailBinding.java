/*
 * Finds the record detail screen's start time text and node container once in the constructor. The
 * Impl subclass fills both from the view model.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.R;

/**
 * Binding of layout activity_runrecord_detail: the record's start time and its actual nodes.
 */
public abstract class ActivityRunrecordDetailBinding extends ViewDataBinding {

    public final TextView recordDetailTime;
    public final LinearLayout recordDetailNodes;

    protected ActivityRunrecordDetailBinding(DataBindingComponent component, View root) {
        // Reserves two observed LiveData fields in ViewDataBinding.
        super(component, root, 2);
        recordDetailTime = root.findViewById(R.id.record_detail_time);
        recordDetailNodes = root.findViewById(R.id.record_detail_nodes);
    }
}
