/*
 * Delivers date-unit statistics responses into a LiveData that the caller supplies: the bean on
 * success, null on failure. The null check only keeps the log line from throwing; a null success
 * result is still passed on. Observers must therefore treat null as no data, whichever path
 * produced it.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.GetRecordStatisticInfoDateUnitResultBean;

import app.core.net.callback.BaseCallback;
import com.orhanobut.logger.Logger;

public class DateUnitStatCallback extends  BaseCallback<GetRecordStatisticInfoDateUnitResultBean> {

    public final MutableLiveData<GetRecordStatisticInfoDateUnitResultBean> liveData;

    public DateUnitStatCallback(DateUnitStatModel model,
                                MvvmBaseModel baseModel,
                                MutableLiveData<GetRecordStatisticInfoDateUnitResultBean> liveData){
        super(baseModel);
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(GetRecordStatisticInfoDateUnitResultBean mResult) {
        if(mResult != null) {
            Logger.d(new StringBuilder("getRecordStatisticalInfoDateUnit:success:").append(mResult.toString()).toString());
        }
        liveData.postValue(mResult);
    }

    @Override
    public void onError(Throwable e) {
        Logger.d(new StringBuilder("getRecordStatisticalInfoDateUnit:error:e=").append(e.getMessage()).toString());
        // Null marks the failure, and the error itself reaches only the log, so observers cannot
        // tell causes apart.
        liveData.postValue(null);
    }
}
