/*
 * Delivers route detail responses into a LiveData that the caller supplies: the detail bean on
 * success, null on failure.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import app.core.net.callback.BaseCallback;
import com.orhanobut.logger.Logger;

public class RouteDetailCallback extends BaseCallback<NetRouteDetailModelBean> {

    public final MutableLiveData<NetRouteDetailModelBean> liveData;

    public RouteDetailCallback(RouteDetailModel model,
                               MvvmBaseModel baseModel,MutableLiveData<NetRouteDetailModelBean> liveData){
        super(baseModel);
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(NetRouteDetailModelBean mResult) {
        if(mResult != null) {
            Logger.d(new StringBuilder("getRouteDetailInfo success:").append(mResult.toString()).toString());
        }
        // The bean is posted even when null, so observers must treat null as no detail, whether
        // the request failed or returned nothing.
        liveData.postValue(mResult);
    }

    @Override
    public void onError(Throwable e) {
        Logger.d(new StringBuilder("getRouteDetailInfo onError:").append(e.getMessage()).toString());
        // postValue may be called from a background thread, and observers receive the value later
        // on the main thread.
        liveData.postValue(null);
    }

}
