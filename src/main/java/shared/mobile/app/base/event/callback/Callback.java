/*
 * Declares the one-method listener that SchoolRepository hands a loaded result to.
 */
package shared.mobile.app.base.event.callback;

/**
 * Called with the result of a load.
 */
public interface Callback<T> {
    void onCallback(T result);
}
