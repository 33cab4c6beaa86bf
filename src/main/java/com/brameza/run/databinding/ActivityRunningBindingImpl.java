/*
 * Drives the running screen from its view model and a click proxy. The paused flag swaps the
 * running button bar for the stopped one. The uploading flag shows the notice and disables all
 * three buttons, and each button calls the proxy. The top panel gets the view model and shows the
 * figures itself.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brameza.run.run_running.RunningActivity;
import com.brameza.run.run_running.viewmodel.RunningViewModel;

public class ActivityRunningBindingImpl extends ActivityRunningBinding {

    private static final int VARIABLE_CLICK = 3;
    private static final int VARIABLE_VIEW_MODEL = 6;

    public ActivityRunningBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each include needs the owner, or its LiveData observers never become active.
        runningTop.setLifecycleOwner(owner);
        runningBottom.setLifecycleOwner(owner);
        runstopBottom.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == VARIABLE_VIEW_MODEL) {
            RunningViewModel viewModel = (RunningViewModel) value;
            // Passed on under the same id, so the top panel binds the figures itself.
            runningTop.setVariable(variableId, value);
            observe(viewModel.paused, paused -> {
                // A null flag counts as false, so before any value arrives the running bar shows.
                boolean isPaused = paused != null && paused;
                runningBottom.getRoot().setVisibility(isPaused ? View.GONE : View.VISIBLE);
                runstopBottom.getRoot().setVisibility(isPaused ? View.VISIBLE : View.GONE);
            });
            observe(viewModel.uploading, uploading -> {
                boolean isUploading = uploading != null && uploading;
                runningUploading.setVisibility(isUploading ? View.VISIBLE : View.GONE);
                // While uploading, pause, continue and finish cannot be pressed. All three are
                // enabled again when the flag turns false.
                runningBottom.runningPause.setEnabled(!isUploading);
                runstopBottom.runstopContinue.setEnabled(!isUploading);
                runstopBottom.runstopFinish.setEnabled(!isUploading);
            });
            return true;
        }
        if (variableId == VARIABLE_CLICK) {
            RunningActivity.RunningClickProxy click = (RunningActivity.RunningClickProxy) value;
            runningBottom.runningPause.setOnClickListener(v -> click.pause());
            runstopBottom.runstopContinue.setOnClickListener(v -> click.resume());
            runstopBottom.runstopFinish.setOnClickListener(v -> click.finishRun());
            return true;
        }
        return false;
    }
}
