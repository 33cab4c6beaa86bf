/*
 * Returns the shortcut list held by the default lifecycle observer to the page as JSON. The getter
 * service is looked up once, in the constructor. If the service or its observer is missing, or
 * data is null, execute returns without replying. A missing or empty list is sent as an empty
 * string rather than [].
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.RemoteException;

import lib.core.module.base.util.GsonUtils;
import lib.core.module.common.shortcut.IDefaultLifecycleObserverGetter;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;
import lib.tools.android.helper.common.AppHelper;

import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;
import com.orhanobut.logger.Logger;

import java.util.Map;

/**
 *
 * 获取快捷方式
 *
 */
public class CommandGetShortCut implements Command {

    /**
     * Resolved once at construction; if the lookup returns null, this command never replies for
     * its whole life.
     */
    public IDefaultLifecycleObserverGetter iDefaultLifecycleObserverGetter;

    public CommandGetShortCut() {
        iDefaultLifecycleObserverGetter = AppHelper.getService(IDefaultLifecycleObserverGetter.class);
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.application.getShortcut";
    }

    @Override
    public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebViewProcessToMainProcess) {
        if (data == null || iDefaultLifecycleObserverGetter == null) { return; }
        // The observer is fetched again below, so this check and that use are two separate calls.
        if (iDefaultLifecycleObserverGetter.getDefaultLifecycleObserver() == null) { return; }

        try {
            String json = "";
            ShortcutsBeanEvent beans = iDefaultLifecycleObserverGetter.getDefaultLifecycleObserver().getShortcuts();
            if (beans != null && beans.param != null && beans.param.size() > 0) {
                json = GsonUtils.toJson(beans.param);
            }
            Logger.d("CommandGetShortCut:json=" + json);
            iCallBackFromWebViewProcessToMainProcess
                    .onResult(String.valueOf(data.get("callback")), json);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
