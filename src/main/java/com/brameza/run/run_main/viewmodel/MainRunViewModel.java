/*
 * Holds the tab data for the main running screen and drives the upload of stored run records.
 * syncLatestRecord sends the newest stored record and keeps it in updateRecord. The reply text
 * arrives in messageLiveData, and the activity uses it to remove the record and call
 * syncLatestRecord again.
 */
package com.brameza.run.run_main.viewmodel;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.run.model.UpdateRecordModel;
import lib.app.run.util.helper.UpdateRecordStore;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.run.common.beans.RunMenuBean;
import com.brameza.run.common.beans.UpdateRecordBean;

import java.util.List;

public class MainRunViewModel extends ViewModel {

    public MutableLiveData<List<RunMenuBean>> menuList = new MutableLiveData<>();
    public MutableLiveData<List<Fragment>> fragmentList = new MutableLiveData<>();

    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();//同步记录Response
    public UpdateRecordBean updateRecord;//同步记录Request

    public void syncLatestRecord(Context context) {
        // An empty or null store ends the sync chain; it also ends when the network is down,
        // leaving records for the next onResume.
        if (UpdateRecordStore.getRecords(context) == null || UpdateRecordStore.getRecords(context).size() <= 0) {
            return;
        }
        if (Utils.isNetworkAvailable()) {
            // The last entry in the store is sent first; with three stored records, index 2 goes
            // now.
            updateRecord = UpdateRecordStore.getRecords(context).
                    get(UpdateRecordStore
                            .getRecords(context).size() - 1);
            UpdateRecordModel updateRecordModel = new UpdateRecordModel();
            // Status 2 is set before sending. The record is kept in updateRecord so the activity
            // can remove it from the store after a successful reply.
            updateRecord.recordInfo.recordStatus = 2;

            updateRecordModel.updateRecord(messageLiveData, updateRecord);
        }
    }
}
