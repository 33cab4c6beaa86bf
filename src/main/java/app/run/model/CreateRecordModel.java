/*
 * Creates a run record on the server and reports the created record through a LiveData.
 * createRecord builds a JSON body for either a planned run or a free run and sends it through
 * RecordApi. A callback then posts the response bean on success, or null on failure.
 */
package app.run.model;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.CreateRecordBodyBean;
import com.brameza.run.net.bean.CreateRecordResultBean;

import app.core.common.util.JsonConverter;
import app.core.net.callback.BaseCallback;
import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import com.orhanobut.logger.Logger;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateRecordModel extends MvvmBaseModel {

    public CreateRecordModel() {
        super(null);
    }

    /**
     * 创建记录
     * @param isPlan 是否创建规划运动记录
     * @param campusID 校区ID
     * @param planID 规划跑道ID
     * @param liveData 创建记录的结果
     */
    public void createRecord(boolean isPlan,
                             int campusID,
                             int planID,
                             MutableLiveData<CreateRecordResultBean> liveData){

        //请求参数准备
        RecordApi recordApi = ServiceFactory.create(RecordApi.class);
        String json;
        // Only the planned branch uses campusID and planID. For example, isPlan=false with
        // campusID 3 and planID 7 sends the createZiYouRunBean body, and the two IDs appear only
        // in the success log.
        if(isPlan) {
            json = JsonConverter.toJson(
                    CreateRecordBodyBean.createPlanRunBean(campusID,planID)
            );
        }else{
            json = JsonConverter.toJson(
                    CreateRecordBodyBean.createZiYouRunBean()
            );
        }
        Logger.d("createRecord:json:" + json);
        // The body is sent with a UTF-8 JSON content type, so the server parses the string as a
        // JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        //发起请求
        recordApi.createRecord(body)
                .subscribe(new ResultObserver(
                        ServiceFactory.getInstance(), new BaseCallback<CreateRecordResultBean>(this){

                    @Override
                    public void onSuccess(CreateRecordResultBean mResult) {
                        //数据回调处理
                        if(mResult != null) {
                            Logger.d("createRecord:success:%s, %b, %d, %d", mResult.toString(), isPlan, campusID, planID);
                        }
                        // A null bean is still posted, so observers get null both for a failure
                        // and for a success that carries no result.
                        liveData.postValue(mResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(new StringBuilder("createRecord:failure:").append(e.getMessage()).toString());
                        liveData.postValue(null);
                    }
                }));
    }
}
