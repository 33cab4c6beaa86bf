/*
 * Answers the page's application-version command in two request formats. A request without a param
 * key uses the old format and always gets the local version name. With param, "0" returns the
 * local version and "1" runs an update check, returning its data with currentVersion and
 * isNeedUpdate filled in. "2" starts the update-dialog flow and replies at once. Every reply goes
 * through onResult, keyed by the request's callback name. A RemoteException from that IPC callback
 * is only printed.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.RemoteException;

import lib.core.module.base.util.GsonUtils;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;
import lib.core.module.update.CheckUpdateModel;
import lib.core.module.update.ShowUpdateDialogListener;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.CheckUpdateApkResultBean;
import com.brameza.mobilegroup.lib_checkversion_and_update.UpdateApkManager;

import java.util.Map;

/**
 *
 * 获取版本
 *
 */
public class CommandApplicationVersion implements Command
{
    /**
     * 名称
     */
    @Override
    public String name()
    {
        // The page addresses this command by this exact name.
        return "brameza.ecampus.application.version";
    }

    /**
     * 开始命令
     * @param data 参数
     * @param iCallBackFromWebProcessToWebViewProcess 回调js接口
     */
    @Override
    public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebProcessToWebViewProcess) {
        // A null map returns without calling back, so the page never receives an answer.
        if (data == null) {
            return;
        }
        try {
            if (data.containsKey("param")) {
                handleCommandNew(data, iCallBackFromWebProcessToWebViewProcess);
            } else {
                handleCommandOld(data, iCallBackFromWebProcessToWebViewProcess);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    // 处理旧的命令
    private void handleCommandOld(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebProcessToWebViewProcess) throws RemoteException {
        // String.valueOf turns a missing callback into the text "null", which is then used as the
        // callback name.
        String callbackName = String.valueOf(data.get("callback"));
        giveLocalVersion(callbackName, iCallBackFromWebProcessToWebViewProcess);
    }

    // 处理新命令, brameza.ecampus.application.version，
    private void handleCommandNew(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebProcessToWebViewProcess) throws RemoteException {
        String param = String.valueOf(data.get("param"));
        String callback = String.valueOf(data.get("callback"));
        // Any param other than "0", "1" or "2", for example "3", leaves the value at -1. In that
        // case no branch runs and no reply is sent.
        int typeNewCommand = -1;
        switch (param) {
            // 获取本地版本
            case "0":
                typeNewCommand = 0;
                break;
            // 检查新版本
            case "1":
                typeNewCommand = 1;
                break;
            // 升级
            case "2":
                typeNewCommand = 2;
                break;
            default:
        }
        switch (typeNewCommand) {
            case 0:
                giveLocalVersion(callback, iCallBackFromWebProcessToWebViewProcess);
                break;
            case 1:
                checkUpdate(callback, iCallBackFromWebProcessToWebViewProcess);
                break;
            case 2:
                backToWebProcessForShowUpdateDialog(callback, iCallBackFromWebProcessToWebViewProcess);
                break;
            default:
                break;
        }
    }

    private void giveLocalVersion(String callbackName, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebProcessToWebViewProcess) throws RemoteException {
        // 字符串本身也带引号 "\"myval\""
        String json = "\"" + Utils.getAppVersionName() + "\"";
        // The version is wrapped in quotes so the page receives a JSON string literal, for example
        // "\"1.2.3\"".
        iCallBackFromWebProcessToWebViewProcess.onResult(callbackName, json);
    }

    private void checkUpdate(final String callbackName, final ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebProcessToWebViewProcess) {
        // The manager is final because the listener later calls isNewVersion on it when the check
        // result arrives.
        final UpdateApkManager manager = new UpdateApkManager();
        CheckUpdateModel.OnCheckUpdateResultListener listener = new CheckUpdateModel.OnCheckUpdateResultListener() {
            @Override
            public void onResult(CheckUpdateApkResultBean checkUpdateApkResultBean, String errMsg) {
                if (checkUpdateApkResultBean != null) {
                    try {
                        // The local version name overwrites the server's currentVersion.
                        // isNeedUpdate becomes "1" when the manager reports the server's
                        // versionName as newer, otherwise "0".
                        checkUpdateApkResultBean.data.currentVersion = Utils.getAppVersionName();
                        checkUpdateApkResultBean.data.isNeedUpdate = manager.isNewVersion(checkUpdateApkResultBean.data.versionName) ?  "1" : "0";
                        String json = GsonUtils.toJson(checkUpdateApkResultBean.data);
                        iCallBackFromWebProcessToWebViewProcess.onResult(callbackName, json);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 检查失败时把错误信息交给页面
                    try {
                        // Gson serialises errMsg into a quoted JSON string; a null errMsg is sent
                        // as the text null.
                        iCallBackFromWebProcessToWebViewProcess.onResult(callbackName, GsonUtils.toJson(errMsg));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        // The result comes through the listener, possibly after execute has already returned.
        manager.checkUpdateModel.checkUpdate(listener);
    }

    // 从自定义webview中弹出更新弹窗
    public void backToWebProcessForShowUpdateDialog(String callbackName, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebProcessToWebViewProcess) {
        final UpdateApkManager manager = new UpdateApkManager();
        // The dialog listener receives the application context, not a page context.
        CheckUpdateModel.OnCheckUpdateResultListener listener = new ShowUpdateDialogListener(manager, Utils.getContext());
        manager.checkUpdateModel.checkUpdate(listener);
        // The page is answered with an empty string straight away, without waiting for the check
        // or the dialog.
        try {
            // 给js发消息
            iCallBackFromWebProcessToWebViewProcess.onResult(callbackName, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
