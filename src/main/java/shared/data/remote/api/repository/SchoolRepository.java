/*
 * Fetches the school list through a service built by ServiceFactory and routes the answer through
 * a ResultObserver. The observer's BaseCallback posts the list to the caller's LiveData and then,
 * when a Callback is given, hands the same list to it.
 */
package shared.data.remote.api.repository;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

import java.util.List;

import app.core.net.callback.BaseCallback;
import app.core.net.observer.ResultObserver;
import app.run.ServiceFactory;
import lib.tools.android.helper.common.AppHelper;
import shared.data.remote.api.SchoolApi;
import shared.mobile.app.base.event.callback.Callback;

/**
 * Loads the school list from the server into the caller's LiveData; the callback, when given, gets
 * the list too.
 */
public class SchoolRepository {

    public void load(MutableLiveData<List<SchoolListBean.SchoolListItem>> liveData,
                     Callback<List<SchoolListBean.SchoolListItem>> callback) {
        // Each call builds a new service and a new subscription, and nothing keeps the
        // subscription, so repeated loads run side by side.
        ServiceFactory.create(SchoolApi.class).getSchoolList().subscribe(new ResultObserver<>(
                ServiceFactory.getInstance(), new BaseCallback<SchoolListBean>(null) {
            @Override
            public void onSuccess(SchoolListBean mResult) {
                // A null answer is posted as null rather than skipped, so observers see a missing
                // body as a null list.
                List<SchoolListBean.SchoolListItem> schools = mResult == null ? null : mResult.data;
                liveData.postValue(schools);
                if (callback != null) {
                    callback.onCallback(schools);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure neither the LiveData nor the callback hears anything, so an observer
                // waiting for a value gets none.
                AppHelper.logError("load schools error!" + e.getMessage());
            }
        }));
    }
}
