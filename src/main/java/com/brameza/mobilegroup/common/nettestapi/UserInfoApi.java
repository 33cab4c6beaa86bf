/*
 * Declares one Retrofit GET whose token travels in the "token" header rather than the URL.
 */
package com.brameza.mobilegroup.common.nettestapi;

import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The user server: who the saved sign-in token belongs to.
 */
public interface UserInfoApi {

    @GET("user/info")
    Observable<UserInfoBean> getUserInfo(@Header("token") String token);
}
