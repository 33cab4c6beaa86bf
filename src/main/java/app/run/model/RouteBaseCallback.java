/*
 * Delivers route base-info responses into a LiveData that the caller supplies, posting the bean on
 * success and null on failure. The null check only guards the log line. A null success result is
 * still posted, so observers see null both for no data and for a failure.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.NetRouteBaseModelBean;

import app.core.net.callback.BaseCallback;
import com.orhanobut.logger.Logger;

public class RouteBaseCallback extends BaseCallback<NetRouteBaseModelBean> {

    public final MutableLiveData<NetRouteBaseModelBean> liveData;

    public RouteBaseCallback(RouteBaseModel model,
                             MvvmBaseModel baseModel,
                             MutableLiveData<NetRouteBaseModelBean> liveData){
        super(baseModel);
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(NetRouteBaseModelBean mResult) {
        if(mResult != null) {
            Logger.d(new StringBuilder("getRouteListBaseInfo:success:").append(mResult.toString()).toString());
        }
        liveData.postValue(mResult);
    }

    @Override
    public void onError(Throwable e) {
        Logger.d(new StringBuilder("getRouteListBaseInfo:error:e=").append(e.getMessage()).toString());
        // The throwable is only logged, and observers receive null without the cause.
        liveData.postValue(null);
    }
}
