/*
 * Opens school selection when the page asks to change university. It looks up ISelectSchoolService
 * by router path and shows a toast when none is found. No result is sent to the page callback, and
 * a null map is ignored.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;
import lib.tools.android.helper.common.AppHelper;

import com.brameza.mobilegroup.common.arouter.selectschool.ISelectSchoolService;

import java.util.Map;

public class CommandChangeUniversity implements Command {
    @Override
    public String name() {
        return "brameza.ecampus.application.changeUniversity";
    }

    @Override
    public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebViewProcessToMainProcess) {
        if (data == null) {
            return;
        }
        // The path must match the one under which the service is registered; otherwise the toast
        // branch runs.
        ISelectSchoolService iSelectSchoolService = AppHelper.getServiceByPath(ISelectSchoolService.class,
                "/selectSchool/selectschool_service");
        if (iSelectSchoolService != null) {
            iSelectSchoolService.toSelectSchool();
        }else{
            AppHelper.showToast("未找到选学校服务，请检查路径！");
        }
    }

}
