/*
 * Declares the Retrofit GET call that returns the school list as an RxJava Observable.
 */
package shared.data.remote.api;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface SchoolApi {

    @GET("school/list")
    Observable<SchoolListBean> getSchoolList();
}
