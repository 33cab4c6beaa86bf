/*
 * Holds the free run page's views, each found by id once when the binding is built.
 * FragmentRuntypeFreeBindingImpl wires the start button to a RunFreeViewModel.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.R;
import com.brameza.run.run_runtype.custom.SportStepCircleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout fragment_runtype_free: the ring and the start button, under a pull to refresh.
 */
public abstract class FragmentRuntypeFreeBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final SportStepCircleView distanceView;
    public final Button startButton;

    protected FragmentRuntypeFreeBinding(DataBindingComponent component, View root) {
        // Zero local observed fields, since the Impl observes no view-model values and only sets a
        // click listener.
        super(component, root, 0);
        refreshLayout = root.findViewById(R.id.runtype_free_refresh);
        distanceView = root.findViewById(R.id.runtype_free_circle);
        startButton = root.findViewById(R.id.runtype_free_start);
    }
}
