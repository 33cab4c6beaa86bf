/*
 * Holds the running screen's state as public fields that the screen reads and writes directly. The
 * LiveData fields start at zeroed display strings, so the screen shows them before any run data
 * arrives, and only setUploading wraps a write.
 */
package com.brameza.run.run_running.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.run.common.beans.UpdateRecordBean;

/**
 * State of the running screen: the record being run, the clock, what the screen shows, and the
 * upload's answer.
 */
public class RunningViewModel extends ViewModel {

    public UpdateRecordBean updateRecord;
    /** Present time, "yyyy-MM-dd HH:mm:ss"; the record's end time when the run ends. */
    public MutableLiveData<String> currentTime = new MutableLiveData<>();
    public MutableLiveData<String> uploadResult = new MutableLiveData<>();
    public MutableLiveData<String> distance = new MutableLiveData<>("0.00");
    public MutableLiveData<String> duration = new MutableLiveData<>("00:00:00");
    public MutableLiveData<String> nodeCount = new MutableLiveData<>("0/0");
    public MutableLiveData<Boolean> paused = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> uploading = new MutableLiveData<>(false);
    public Context context;

    /**
     * Uses setValue, so it has to be called on the main thread; LiveData throws when setValue is
     * called from any other thread.
     */
    public void setUploading(boolean uploading) {
        this.uploading.setValue(uploading);
    }
}
