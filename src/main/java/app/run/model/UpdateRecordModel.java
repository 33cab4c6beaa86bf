/*
 * Uploads a finished run record and reports the outcome as a status string rather than a bean.
 * updateRecord sends the record through RecordApi. Its callback posts a fixed success message, or
 * a failure message with the error text appended.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.run.common.beans.UpdateRecordBean;

import app.core.net.callback.BaseCallback;
import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import com.orhanobut.logger.Logger;

public class UpdateRecordModel extends MvvmBaseModel<CommonBaseResponse> {

    public UpdateRecordModel() {
        super(null);
    }

    /**
     * 上传跑步数据
     * @param mRecordData 运动数据结构体
     * @param liveData   用于反馈上传状态
     */
    public void updateRecord(MutableLiveData<String> liveData,UpdateRecordBean mRecordData){
        RecordApi recordApi = ServiceFactory.create(RecordApi.class);

        recordApi.updateRecord(mRecordData)
                .subscribe(new ResultObserver(ServiceFactory.getInstance(), new BaseCallback<CommonBaseResponse>(this) {
                    @Override
                    public void onSuccess(CommonBaseResponse mResult) {
                        if(mResult != null) {
                            Logger.d(new StringBuilder("updateRecord:success:")
                                    .append(mResult.toString()).toString());
                        }
                        // The success text is posted even when the response bean is null.
                        liveData.postValue("上传记录成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(new StringBuilder("updateRecord:error:e=").append(e.getMessage()).toString());
                        // For example, an error message of timeout yields 上传记录失败timeout, and a
                        // null message appends the word null.
                        liveData.postValue(new StringBuilder("上传记录失败").append(e.getMessage()).toString());
                    }
                }));
    }

}
