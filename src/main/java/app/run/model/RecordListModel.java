/*
 * Loads the run record list into a LiveData that the caller supplies. getRecordList issues the
 * RecordApi request and posts the bean on success or null on failure. refresh simply repeats that
 * request into the same LiveData.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.GetRecordListBean;

import app.core.net.callback.BaseCallback;
import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import com.orhanobut.logger.Logger;

public class RecordListModel extends MvvmBaseModel<GetRecordListBean> {

    public RecordListModel() {
        super(null);
    }

    public void getRecordList(MutableLiveData<GetRecordListBean> liveData){

        RecordApi recordApi = ServiceFactory.create(RecordApi.class);
        recordApi.getRecordList().subscribe(new ResultObserver(
                ServiceFactory.getInstance(), new BaseCallback<GetRecordListBean>(this) {
            @Override
            public void onSuccess(GetRecordListBean mResult) {
                if(mResult != null) {
                    Logger.d(new StringBuilder("getRecordList:success:")
                            .append(mResult.toString()).toString());
                }
                // Posting replaces the LiveData's current value, so a refreshed list overwrites
                // the previous one rather than appending to it.
                liveData.postValue(mResult);
            }

            @Override
            public void onError(Throwable e) {
                Logger.d(new StringBuilder("getRecordList:error:e=").append(e.getMessage()).toString());
                liveData.postValue(null);
            }
        }));
    }

    /** Loads the list again into the same LiveData, as a pull on the list asks. */
    public void refresh(MutableLiveData<GetRecordListBean> liveData) {
        // Each call starts an independent request, so two quick refreshes can post twice, in
        // whichever order their responses complete.
        getRecordList(liveData);
    }
}
