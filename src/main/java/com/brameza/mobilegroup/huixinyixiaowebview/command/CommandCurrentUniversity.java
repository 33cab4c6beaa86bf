/*
 * Returns the current school's name to the page as a quoted JSON string read from
 * SchoolInfoManager. With no current school, the page receives an empty quoted string. A null map
 * gets no reply.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.RemoteException;

import lib.core.module.common.data.SchoolInfoManager;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

import java.util.Map;

/**
 *  当前学校名称
 */
public class CommandCurrentUniversity implements Command {
    @Override
    public String name() {
        return "brameza.ecampus.application.currentUniversity";
    }

    @Override
    public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebViewProcessToMainProcess) {
        if (data == null) {
            return;
        }
        try {
            final String callback = String.valueOf(data.get("callback"));
            SchoolListBean.SchoolListItem school = SchoolInfoManager.getInstance().getCurrentSchool();
            // 字符串本身也带引号 "\"myval\""
            String uniN = "\"" + (school == null ? "" : school.uniName)  + "\"";
            iCallBackFromWebViewProcessToMainProcess.onResult(callback, uniN);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
