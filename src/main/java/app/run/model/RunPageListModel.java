/*
 * Fetches one page of run records within a time range and posts it to a LiveData that the caller
 * supplies. The cache key is handed to the base class. getRunPageList forwards its arguments to
 * RecordApi unchanged, and an inline callback posts the page bean on success or null on failure.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;

import app.core.net.callback.BaseCallback;
import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import com.orhanobut.logger.Logger;

public class RunPageListModel extends MvvmBaseModel<GetRecordStatisticRunPageListBean> {
    public RunPageListModel(String cachedKey) {
        super(cachedKey);
    }

    /**
     * startTime, endTime, pageNum and pageSize are passed through without checks, so their format
     * and paging base are whatever RecordApi expects.
     */
    public void getRunPageList(String startTime, String endTime, int pageNum, int pageSize,
                               MutableLiveData<GetRecordStatisticRunPageListBean> liveData){
        RecordApi recordApi = ServiceFactory.create(RecordApi.class);
        recordApi.getRunPageList(startTime,endTime,pageNum,pageSize)
                .subscribe(new ResultObserver(
                        ServiceFactory.getInstance(), new BaseCallback<GetRecordStatisticRunPageListBean>(this) {
                    @Override
                    public void onSuccess(GetRecordStatisticRunPageListBean mResult) {
                        if(mResult != null) {
                            Logger.d(new StringBuilder("getPageRecordLis getPageRecordList onSuccess== ").append(mResult.toString()).toString());
                        }
                        // Each page replaces the previous LiveData value, so a caller building a
                        // longer list must append every page as it arrives.
                        liveData.postValue(mResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(new StringBuilder("getPageRecordList getPageRecordList onError== ").append(e.getMessage()).toString());
                        liveData.postValue(null);
                    }
                }));
    }
}
