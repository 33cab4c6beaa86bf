package com.brameza.run.run_runtype.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * State of the indoor page, which only shows.
 */
public class RunInDoorViewModel extends ViewModel {
}
