/*
 * Requests a record's actual nodes from the record API and lets ActualNodeListCallback deliver the
 * answer into actualNodes; startTime is only set from outside.
 */
package com.brameza.run.run_statistics.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.run.net.bean.GetRecordRunActualNodeListBean;

import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import app.run.model.ActualNodeListCallback;
import app.run.model.ActualNodeListModel;

/**
 * The record detail: the record's start time and the actual nodes the server holds for it (null
 * when the request failed).
 */
public class RunRecordDetailViewModel extends ViewModel {

    public MutableLiveData<String> startTime = new MutableLiveData<>();
    public MutableLiveData<GetRecordRunActualNodeListBean> actualNodes = new MutableLiveData<>();

    public void loadActualNodes(int recordId) {
        // Every call makes a new model and subscription, so calling again starts a second request
        // whose callback also writes into actualNodes.
        ActualNodeListModel model = new ActualNodeListModel();
        ServiceFactory.create(RecordApi.class).getActualNodeList(recordId)
                .subscribe(new ResultObserver<>(ServiceFactory.getInstance(), new ActualNodeListCallback(model, model, actualNodes)));
    }
}
