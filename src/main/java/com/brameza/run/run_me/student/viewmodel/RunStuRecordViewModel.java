/*
 * Turns the loaded record list into the part shown so far. totalPage holds the page count, and
 * recordList holds a new list of records 0 to page times size.
 */
package com.brameza.run.run_me.student.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.run.net.bean.GetRecordListBean;

import java.util.ArrayList;
import java.util.List;

import app.run.model.RecordListModel;

/**
 * The student's records: recordData is the list loaded from the server, recordList the pages of
 * it shown so far.
 */
public class RunStuRecordViewModel extends ViewModel {

    /**
     * Pages are counted from 1.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public MutableLiveData<Integer> totalPage = new MutableLiveData<>(1);
    public RecordListModel recordModel = new RecordListModel();
    public MutableLiveData<GetRecordListBean> recordData = new MutableLiveData<>();
    public MutableLiveData<List<GetRecordListBean.DataBean>> recordList = new MutableLiveData<>();

    /** Shows pages 1 to page of the loaded records, size records a page. */
    public void loadRecords(int page, int size) {
        GetRecordListBean records = recordData.getValue();
        List<GetRecordListBean.DataBean> all = records == null || records.data == null ? new ArrayList<>() : records.data;
        // Rounds the page count up, e.g. 23 records at size 10 give (23+9)/10 = 3. An empty list
        // gives 1, not 0. size must be positive.
        totalPage.setValue(Math.max(1, (all.size() + size - 1) / size));
        // e.g. 23 records at size 10 show 20 on page 2 and min(30, 23) = 23 on page 3. A new list
        // is built each time, so observers always get a new value.
        recordList.setValue(new ArrayList<>(all.subList(0, Math.min(page * size, all.size()))));
    }
}
