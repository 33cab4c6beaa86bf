/*
 * Holds the three TextViews of the running screen's top bar, each found by id once when the
 * binding is built. IncludeRuningTopBindingImpl feeds them a RunningViewModel's distance, duration
 * and node count.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.R;

/**
 * Binding of layout include_runing_top: the run's distance, time and checkpoints.
 */
public abstract class IncludeRuningTopBinding extends ViewDataBinding {

    public final TextView runningDistance;
    public final TextView runningDuration;
    public final TextView runningNodes;

    protected IncludeRuningTopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        runningDistance = root.findViewById(R.id.running_distance);
        runningDuration = root.findViewById(R.id.running_duration);
        runningNodes = root.findViewById(R.id.running_nodes);
    }
}
