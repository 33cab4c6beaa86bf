/*
 * Tells the page whether force touch counts as available, based only on the Android version. API
 * 25 (N_MR1) or higher answers SUPPORT "2", and anything lower answers NOT_SUPPORT "1". UNKNOWN is
 * never sent by this command.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.Build;
import android.os.RemoteException;

import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

import java.util.Map;

/**
 * 3Dtouch 是否可用
 *
 * Android 7.1（API 25）及以上视为支持。
 */
public class CommandForceTouchCapability implements Command {

    /**
     * 支持
     */
    public static final String SUPPORT = "2";

    /**
     * 不支持
     */
    public static final String NOT_SUPPORT = "1";

    /**
     * 未知
     */
    public static final String UNKNOWN = "0";

    @Override
    public String name() {
        return "brameza.ecampus.application.forceTouchCapability";
    }

    @Override
    public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebViewProcessToMainProcess) {
        // Without the callback interface there is nowhere to send the answer, so both null cases
        // return silently.
        if (data == null || iCallBackFromWebViewProcessToMainProcess == null) {
            return;
        }
        try {
            String result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                result = SUPPORT;
            } else {
                result = NOT_SUPPORT;
            }
            // The code is sent unquoted, so the page receives a bare digit such as 2.
            iCallBackFromWebViewProcessToMainProcess
                    .onResult(String.valueOf(data.get("callback")), result);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
