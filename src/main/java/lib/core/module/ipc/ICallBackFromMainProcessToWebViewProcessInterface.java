/*
 * Declared to throw RemoteException, so every caller must handle a failed cross-process call.
 */
package lib.core.module.ipc;

import android.os.RemoteException;

/**
 * How a command answers the page: onResult calls the page's callback function with the answer.
 */
public interface ICallBackFromMainProcessToWebViewProcessInterface {
    void onResult(String callback, String json) throws RemoteException;
}
