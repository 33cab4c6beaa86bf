/*
 * Declares three GET endpoints as Retrofit Observables, each performing its request when
 * subscribed.
 */
package com.brameza.mobilegroup.common.nettestapi;

import com.brameza.mobilegroup.common.nettestapi.bean.AppMappingBean;
import com.brameza.mobilegroup.common.nettestapi.bean.CheckUpdateApkResultBean;
import com.brameza.mobilegroup.common.nettestapi.bean.UsedWordsBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app server: app mapping, used words of a language, and the update check.
 */
public interface CommonApi {

    @GET("app/mapping")
    Observable<AppMappingBean> getAppMapping();

    /**
     * The language fills the {language} path segment, URL-encoded by Retrofit.
     */
    @GET("language/words/{language}")
    Observable<UsedWordsBean> getUsedWords(@Path("language") String language);

    /**
     * platform is sent as a query parameter; a null value leaves it out.
     */
    @GET("app/update")
    Observable<CheckUpdateApkResultBean> checkUpdate(@Query("platform") String platform);
}
