/*
 * Asks for the android platform's update info and calls the listener exactly once: with the bean
 * and a null message, or with a null bean and the error's message.
 */
package lib.core.module.update;

import com.brameza.mobilegroup.common.nettestapi.CommonApi;
import com.brameza.mobilegroup.common.nettestapi.bean.CheckUpdateApkResultBean;

import app.run.ServiceFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Asks the server for the newest version; the answer arrives on the main thread.
 */
public class CheckUpdateModel {

    public interface OnCheckUpdateResultListener {
        void onResult(CheckUpdateApkResultBean checkUpdateApkResultBean, String errMsg);
    }

    public void checkUpdate(final OnCheckUpdateResultListener listener) {
        // errMsg may be null even on failure when the exception has no message.
        ServiceFactory.create(CommonApi.class).checkUpdate("android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> listener.onResult(bean, null),
                        e -> listener.onResult(null, e.getMessage()));
    }
}
