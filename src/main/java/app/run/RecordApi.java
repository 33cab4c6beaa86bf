/*
 * Declares the run records endpoints as Retrofit calls, each an Observable that performs its
 * request when subscribed, with paths resolved against the base URL that ServiceFactory sets.
 * Records are created, updated and listed here, alongside plans, routes and statistics. Retrofit
 * leaves out a query parameter whose value is null, and the statistic calls use this to omit their
 * dates.
 */
package app.run;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.net.bean.CreateRecordResultBean;
import com.brameza.run.net.bean.GetRecordListBean;
import com.brameza.run.net.bean.GetRecordRunActualNodeListBean;
import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;
import com.brameza.run.net.bean.GetRecordStatisticInfoDateUnitResultBean;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;
import com.brameza.run.net.bean.NetPlanListBean;
import com.brameza.run.net.bean.NetRouteBaseModelBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The run records server. Times are "yyyy-MM-dd HH:mm:ss", dates "yyyy-MM-dd".
 */
public interface RecordApi {

    /**
     * The body is sent as given, so the caller sets its content type and encoding.
     */
    @POST("run/record/create")
    Observable<CreateRecordResultBean> createRecord(@Body RequestBody body);

    /**
     * The Gson converter turns the bean into the JSON body.
     */
    @POST("run/record/update")
    Observable<CommonBaseResponse> updateRecord(@Body UpdateRecordBean body);

    @GET("run/record/list")
    Observable<GetRecordListBean> getRecordList();

    @GET("run/plan/list")
    Observable<NetPlanListBean> getPlanList();

    @GET("run/route/base")
    Observable<NetRouteBaseModelBean> getRouteBase();

    /**
     * The id is always sent, as an int query parameter.
     */
    @GET("run/route/detail")
    Observable<NetRouteDetailModelBean> getRouteDetail(@Query("routeId") int routeId);

    /**
     * As with getRouteDetail, a single int id is sent as a query parameter.
     */
    @GET("run/record/actualNodes")
    Observable<GetRecordRunActualNodeListBean> getActualNodeList(@Query("recordId") int recordId);

    /**
     * Takes no parameters, unlike the date-unit and page calls after it.
     */
    @GET("run/record/statistic/all")
    Observable<GetRecordStatisticInfoAllResultBean> getStatisticInfoAll();

    /** dateUnit is "day", "week" or "month"; without dates the last seven units up to today. */
    @GET("run/record/statistic/dateUnit")
    Observable<GetRecordStatisticInfoDateUnitResultBean> getStatisticInfoDateUnit(@Query("dateUnit") String dateUnit,
                                                                                  @Query("startDate") String startDate,
                                                                                  @Query("endDate") String endDate);

    /** A null time leaves that end of the range open; pageNum counts from 1. */
    @GET("run/record/statistic/runPage")
    Observable<GetRecordStatisticRunPageListBean> getRunPageList(@Query("startTime") String startTime,
                                                                 @Query("endTime") String endTime,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);
}
