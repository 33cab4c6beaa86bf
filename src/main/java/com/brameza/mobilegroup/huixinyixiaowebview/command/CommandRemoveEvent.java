/*
 * Deletes a calendar event the page scheduled earlier, identified by the value under "param".
 * Calendar read and write permission is checked first. EventStore maps a key built from the
 * identifier to a system calendar event id, and CalendarEventManager deletes that event. The
 * outcome is shown as a long toast and returned to the page as JSON with "success" and "msg".
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.Manifest;
import android.os.Build;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import lib.tools.android.helper.common.AppHelper;
import com.orhanobut.logger.Logger;
import com.campus.mobile.common.prefs.EventStore;
import lib.core.module.base.util.GsonUtils;
import lib.core.module.base.util.PermissionUtils;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;
import com.brameza.mobilegroup.huixinyixiaowebview.calendar.CalendarEventManager;

import com.brameza.mobilegroup.base.base.BaseApplication;

import java.util.Map;

/**
 * @Description: 删除日历里面的事件
 */

public class CommandRemoveEvent implements Command {


    /**
     * Serialized by GsonUtils as the reply body; the private constructor limits creation to this
     * class.
     */
    public static class SaveEventResult {
        public boolean success;
        public String msg;

        private SaveEventResult() {}
    }

    @Override
    public String name() {
        return "brameza.ecampus.media.removeEvent";
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void execute(Map map, ICallBackFromMainProcessToWebViewProcessInterface callback) {
        Logger.i("CommandRemoveEvent:" + "map= " + map);
        try {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR)) {
                CommandRemoveEvent.SaveEventResult saveEventResult = new CommandRemoveEvent.SaveEventResult();

                saveEventResult.success = false;
                saveEventResult.msg = "没有系统日历日程的操作权限";
                AppHelper.showLongToast("此次日程改动未影响系统日历中的日程，因为" + saveEventResult.msg);
                // Replies even when "callback" is absent, in which case the callback name sent is
                // "null".
                callback.onResult(String.valueOf(map.get("callback")), GsonUtils.toJson(saveEventResult));
                return;
            }

            // Example: param 42 gives the key "schedule_identify_42".
            String eventKey = "schedule_identify_" + map.get("param");
            CommandRemoveEvent.SaveEventResult saveEventResult = new CommandRemoveEvent.SaveEventResult();

            // An id of -1 is treated as nothing stored for this key.
            if (EventStore.getInstance().getEventId(eventKey) != -1) {
                int resultStatus = CalendarEventManager.deleteEvent(BaseApplication.context, EventStore.getInstance().getEventId(eventKey));
                String resultMsg = "删除成功";
                // A result of -2 is treated as missing permission and keeps the stored mapping;
                // any other result counts as deleted and drops the mapping.
                if (resultStatus == -2) {
                    saveEventResult.success = false;
                    saveEventResult.msg = resultMsg = "没有系统日历日程的操作权限";
                } else {
                    saveEventResult.success = true;
                    saveEventResult.msg = resultMsg;
                    EventStore.getInstance().remove(eventKey);
                }

            } else {
                // An unknown event still reports success, with an explanatory message.
                saveEventResult.success = true;
                saveEventResult.msg = "未在系统中找到对应的日程";
            }
            // 显示结果

            AppHelper.showLongToast(saveEventResult.msg);

            Logger.i(saveEventResult.msg);
            // On this path the reply is sent only when the page supplied a "callback".
            if (map.containsKey("callback")) {
                callback.onResult(String.valueOf(map.get("callback")), GsonUtils.toJson(saveEventResult));
            }

        } catch (RemoteException e) {
            // A RemoteException from the reply is only printed, and the page gets no answer.
            e.printStackTrace();
        }


    }
}
