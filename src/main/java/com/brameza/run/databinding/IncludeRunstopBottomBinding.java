/*
 * Holds the continue and finish buttons shown while a run is paused, each found by id once. The
 * binding takes no variables, so it sets no listeners on them.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.R;

/**
 * Binding of layout include_runstop_bottom: continue and end the paused run.
 */
public abstract class IncludeRunstopBottomBinding extends ViewDataBinding {

    public final Button runstopContinue;
    public final Button runstopFinish;

    protected IncludeRunstopBottomBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        runstopContinue = root.findViewById(R.id.runstop_continue);
        runstopFinish = root.findViewById(R.id.runstop_finish);
    }
}
