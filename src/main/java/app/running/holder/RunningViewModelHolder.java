/*
 * Gives the running tracker a listener object that carries the running screen's view model in a
 * public final field.
 */
package app.running.holder;

import app.running.tracker.RunningTracker;

import com.brameza.run.run_running.viewmodel.RunningViewModel;

/**
 * The tracker's listener: hands it the running screen's view model, whose record it uploads.
 */
public class RunningViewModelHolder implements RunningTracker.TrackListener {

    public final RunningViewModel viewModel;

    public RunningViewModelHolder(RunningViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
