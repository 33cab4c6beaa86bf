/*
 * Holds the statistics screen's tabs as plain fields for the screen to fill; fragments and
 * fragmentsLiveData are separate, so setting one leaves the other unchanged.
 */
package com.brameza.run.run_statistics.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * The statistics screen: the tab titles and, by the same index, the page each tab shows.
 */
public class RunStatisticsViewModel extends ViewModel {

    public MutableLiveData<List<String>> titles = new MutableLiveData<>();
    public List<Fragment> fragments;
    public MutableLiveData<List<Fragment>> fragmentsLiveData = new MutableLiveData<>();
}
