/*
 * Gives one statistics tab its data holders: display strings set from outside, and LiveData that
 * the loaders fill from the server. loadStatistics fills either allStatistics or chartData
 * depending on the tab's date type, and loadRecordPage fills recordPage, so the date type decides
 * which holder a tab should observe. pageIndex and totalPages only start at 1 and 0 here; nothing
 * in this class changes them.
 */
package com.brameza.run.run_statistics.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;
import com.brameza.run.net.bean.GetRecordStatisticInfoDateUnitResultBean;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;

import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import app.run.model.DateUnitStatCallback;
import app.run.model.DateUnitStatModel;
import app.run.model.RunPageListModel;
import app.run.model.StatisticInfoAllModel;

/**
 * One statistics tab: the totals it shows, the bars of its date units with the selected one, and
 * the pages of records.
 */
public class StatisticsDayViewModel extends ViewModel {

    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> duration = new MutableLiveData<>();
    public MutableLiveData<String> recordCount = new MutableLiveData<>();
    public MutableLiveData<String> calories = new MutableLiveData<>();
    public MutableLiveData<String> totalStep = new MutableLiveData<>();
    public MutableLiveData<String> mileageNodeCount = new MutableLiveData<>();
    public MutableLiveData<String> distance = new MutableLiveData<>();
    public MutableLiveData<String> averagePace = new MutableLiveData<>();

    /**
     * Holds one of the chart's beans; the bar adapter marks only the bar holding this same object.
     */
    public MutableLiveData<GetRecordStatisticInfoDateUnitResultBean.DataBean> selectedDate = new MutableLiveData<>();
    public MutableLiveData<GetRecordStatisticInfoDateUnitResultBean> chartData = new MutableLiveData<>();
    public MutableLiveData<GetRecordStatisticInfoAllResultBean> allStatistics = new MutableLiveData<>();
    public MutableLiveData<GetRecordStatisticRunPageListBean> recordPage = new MutableLiveData<>();
    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>(1);
    public MutableLiveData<Integer> totalPages = new MutableLiveData<>(0);

    /** "all": the all-time totals; "day", "week" or "month": the last units of that kind. */
    public void loadStatistics(String dateType) {
        // dateType must not be null, since equals is called on it.
        if (dateType.equals("all")) {
            new StatisticInfoAllModel().getStatisticInfoAll(allStatistics);
        } else {
            DateUnitStatModel model = new DateUnitStatModel();
            // Asks for the date-unit statistics with the other two arguments left null;
            // DateUnitStatCallback puts the answer into chartData.
            ServiceFactory.create(RecordApi.class).getStatisticInfoDateUnit(dateType, null, null)
                    .subscribe(new ResultObserver<>(ServiceFactory.getInstance(), new DateUnitStatCallback(model, model, chartData)));
        }
    }

    /** One page of records started between start and end (null: open end). */
    public void loadRecordPage(String start, String end, int page, int size) {
        // Builds a new RunPageListModel with null on every call; the requested page goes into
        // recordPage.
        new RunPageListModel(null).getRunPageList(start, end, page, size, recordPage);
    }
}
