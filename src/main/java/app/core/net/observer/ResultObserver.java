/*
 * Adapts an RxJava Observer to a BaseCallback: each emitted value goes to onSuccess and an error
 * goes to onError, while subscription and completion do nothing.
 */
package app.core.net.observer;

import app.core.net.callback.BaseCallback;
import app.run.ServiceFactory;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's result, or its error (an HTTP error status too), to the callback.
 */
public class ResultObserver<T> implements Observer<T> {

    private final BaseCallback<T> callback;

    public ResultObserver(ServiceFactory factory, BaseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // A Retrofit Observable emits the body once, then completes.
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Called instead of onSuccess; no value follows an error.
        callback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
