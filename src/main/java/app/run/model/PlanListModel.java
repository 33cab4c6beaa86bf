/*
 * Fetches the list of run plans and hands it to a LiveData that the caller supplies. getPlanList
 * issues the RecordApi request, and an inline callback posts the bean on success or null on
 * failure. Observers therefore see one new value per call.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.NetPlanListBean;

import app.core.net.callback.BaseCallback;
import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import lib.tools.android.helper.common.AppHelper;
import com.orhanobut.logger.Logger;

public class PlanListModel extends MvvmBaseModel<NetPlanListBean> {

    public PlanListModel() {
        super(null);
    }

    public void getPlanList(MutableLiveData<NetPlanListBean> listMutableLiveData){
        RecordApi recordApi = ServiceFactory.create(RecordApi.class);
        recordApi.getPlanList().subscribe(new ResultObserver(
                ServiceFactory.getInstance(), new BaseCallback<NetPlanListBean>(this) {
            @Override
            public void onSuccess(NetPlanListBean mResult) {
                if(mResult != null){
                    Logger.d(new StringBuilder("getPlanList:success:").append(mResult.toString()).toString());
                }
                // A null bean is posted too, so null means either a failure or an empty success.
                listMutableLiveData.postValue(mResult);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other models here, failures go through AppHelper.logError rather than
                // a debug log.
                AppHelper.logError(new StringBuilder("getPlanList error!").append(e.getMessage()).toString());
                listMutableLiveData.postValue(null);
            }

        }));
    }
}
