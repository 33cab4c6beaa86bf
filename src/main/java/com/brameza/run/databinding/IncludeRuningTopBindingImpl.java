/*
 * Feeds a RunningViewModel's distance, duration and node count into the top bar, each value going
 * to its view's setText as it arrives.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brameza.run.run_running.viewmodel.RunningViewModel;

public class IncludeRuningTopBindingImpl extends IncludeRuningTopBinding {

    private static final int VARIABLE_VIEW_MODEL = 6;

    public IncludeRuningTopBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is reported unused with false; only the view model's id binds
        // anything.
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        RunningViewModel viewModel = (RunningViewModel) value;
        observe(viewModel.distance, runningDistance::setText);
        observe(viewModel.duration, runningDuration::setText);
        observe(viewModel.nodeCount, runningNodes::setText);
        return true;
    }
}
