/*
 * Declares the two outcomes of a request, which ResultObserver calls: the parsed result or the
 * error.
 */
package app.core.net.callback;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

/**
 * Receives the result of one request made for a model.
 */
public abstract class BaseCallback<T> {

    public BaseCallback(MvvmBaseModel model) {
    }

    public abstract void onSuccess(T mResult);

    public abstract void onError(Throwable e);
}
