/*
 * Holds the running screen's bottom-bar pause button, found by id once. The binding takes no
 * variables, so it gives the button no click listener.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.R;

/**
 * Binding of layout include_runing_bottom: the pause button.
 */
public abstract class IncludeRuningBottomBinding extends ViewDataBinding {

    public final Button runningPause;

    protected IncludeRuningBottomBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        runningPause = root.findViewById(R.id.running_pause);
    }
}
