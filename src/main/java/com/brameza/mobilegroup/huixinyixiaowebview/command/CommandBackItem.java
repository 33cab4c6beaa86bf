/*
 * Handles the navigation-bar back-item command by only logging the received map. It never replies
 * through the callback.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.orhanobut.logger.Logger;

import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

import java.util.Map;

public class CommandBackItem implements Command {

    @Override
    public String name()
    {
        return "brameza.ecampus.navigationBar.backItem";
    }

    @Override
    public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebViewProcessToMainProcess) {
        Logger.i("CommandBackItem:execute:" + data.toString());
    }
}
