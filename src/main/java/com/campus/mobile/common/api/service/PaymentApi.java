/*
 * Retrofit declarations that return RxJava observables, so no request is sent until something
 * subscribes.
 */
package com.campus.mobile.common.api.service;

import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server calls of the payment code screen.
 */
public interface PaymentApi {

    @GET("app/node/info")
    Observable<SingleNodeInfoBean> getNodeInfo(@Query("nodeId") int nodeId);

    /**
     * key replaces {key} in the path, so a key of depositDescription asks for
     * app/config/depositDescription.
     */
    @GET("app/config/{key}")
    Observable<CommonBaseResponse<String>> getConfigByKey(@Path("key") String key);
}
