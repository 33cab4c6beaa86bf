/*
 * Forwards a page's refresh request to RefreshPartManager: the text under "param" is mapped to a
 * RefreshType, and that part is refreshed. The callback is never used.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

import com.brameza.mobilegroup.common.refresh.RefreshPartManager;
import com.brameza.mobilegroup.common.refresh.RefreshType;

import java.util.Map;

public class CommandRefresh implements Command {
    @Override
    public String name() {
        return "brameza.ecampus.window.refresh";
    }

    @Override
    public void execute(Map map, ICallBackFromMainProcessToWebViewProcessInterface callback) {

        if (map == null) {
            return;
        }

        // A missing "param" is passed on as the text "null".
        String type = String.valueOf(map.get("param"));

        // 收到刷新指令
        RefreshType refreshType = RefreshType.getByKey(type);
        RefreshPartManager.getInstance().selectTypeToRefresh(refreshType);
    }
}
