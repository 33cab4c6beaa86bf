/*
 * Relays the result of an actual-node-list request into a LiveData that the caller supplies. A
 * success hands the response bean to observers and a failure hands them null. Because the caller
 * supplies the LiveData, the instance a view already observes receives each outcome.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.GetRecordRunActualNodeListBean;

import app.core.net.callback.BaseCallback;
import com.orhanobut.logger.Logger;

public class ActualNodeListCallback extends BaseCallback<GetRecordRunActualNodeListBean> {

    public final MutableLiveData<GetRecordRunActualNodeListBean> liveData;

    public ActualNodeListCallback(ActualNodeListModel model,
                                  MvvmBaseModel baseModel,
                                  MutableLiveData<GetRecordRunActualNodeListBean> liveData){
        super(baseModel);
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(GetRecordRunActualNodeListBean mResult) {
        Logger.d(new StringBuilder("getActualRecordNodeList success:").append(mResult.toString()).toString());
        // postValue may run off the main thread. If several results arrive before dispatch,
        // observers see only the last one.
        liveData.postValue(mResult);
    }

    @Override
    public void onError(Throwable e) {
        Logger.d(new StringBuilder("getActualRecordNodeList onError:").append(e.getMessage()).toString());
        liveData.postValue(null);
    }
}
