/*
 * Requests the overall run statistics and posts them to a LiveData that the caller supplies, for
 * display. getStatisticInfoAll creates a RecordApi service and subscribes with an inline callback.
 * That callback posts the result bean on success or null on failure.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;

import app.core.net.callback.BaseCallback;
import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import com.orhanobut.logger.Logger;

public class StatisticInfoAllModel extends MvvmBaseModel<GetRecordStatisticInfoAllResultBean> {

    public StatisticInfoAllModel() {
        super(null);
    }

    /**
     * 发起统计数据请求
     * @param liveData 网络请求返回的统计数据，用于页面展示
     */
    public void getStatisticInfoAll(MutableLiveData<GetRecordStatisticInfoAllResultBean> liveData){
        RecordApi recordApi = ServiceFactory.create(RecordApi.class);
        //请求统计数据
        recordApi.getStatisticInfoAll()
                .subscribe(new ResultObserver(
                        ServiceFactory.getInstance(), new BaseCallback<GetRecordStatisticInfoAllResultBean>(this) {
                    @Override
                    public void onSuccess(GetRecordStatisticInfoAllResultBean mResult) {
                        if(mResult != null) {
                            Logger.d(new StringBuilder("getRecordStatisticalInfoAll:success:").append(mResult.toString()).toString());
                        }
                        // The bean is posted even when null, so observers see null both when the
                        // request fails and when a success carries no result. Views must check for
                        // null before reading fields.
                        liveData.postValue(mResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(new StringBuilder("getRecordStatisticalInfoAll:error:e=").append(e.getMessage()).toString());
                        // Only the log keeps the error message, and observers get a bare null.
                        liveData.postValue(null);
                    }
                }));

    }
}
