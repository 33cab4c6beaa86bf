/*
 * Builds API proxies with Retrofit, a Gson converter and an RxJava 2 adapter; getInstance returns
 * one shared instance that holds no state, because create is static.
 */
package app.run;

import com.campus.mobile.config.server.ServerConfig;

import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit API interfaces against the server address in ServerConfig. Requests run on
 * RxJava's io threads.
 */
public final class ServiceFactory {

    private static final ServiceFactory INSTANCE = new ServiceFactory();

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Each call builds a new Retrofit that reads the base URL at that moment, so a changed
     * ServerConfig address reaches only later proxies. Requests subscribe on io threads, so
     * results arrive there unless observed elsewhere. Retrofit rejects a base URL that does not
     * end in "/".
     */
    public static <T> T create(Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(ServerConfig.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(api);
    }
}
