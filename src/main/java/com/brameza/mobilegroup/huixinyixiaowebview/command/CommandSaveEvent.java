/*
 * Adds or updates a system calendar event from the page's "info" object. After the calendar
 * permission check, the info is converted to SaveEventInfo and wrapped in a CalendarEvent. That
 * event's eventKey is looked up in EventStore: a stored id means update, and none means insert.
 * The result goes back as a long toast and as JSON with "success" and "msg". Parse, calendar and
 * IPC errors also get a reply.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.Manifest;
import android.os.Build;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import lib.tools.android.helper.common.AppHelper;
import com.orhanobut.logger.Logger;
import com.campus.mobile.common.prefs.EventStore;
import lib.core.module.base.util.GsonUtils;
import lib.core.module.base.util.PermissionUtils;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;
import com.brameza.mobilegroup.huixinyixiaowebview.calendar.CalendarEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.calendar.CalendarEventException;
import com.brameza.mobilegroup.huixinyixiaowebview.calendar.CalendarEventManager;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.busevent.SaveEventInfo;

import java.text.ParseException;
import java.util.Map;

/**
 * @Description: 添加事件到日历
 */

public class CommandSaveEvent implements Command {


    /**
     * Reply body serialized by GsonUtils; success stays false unless a branch sets it.
     */
    public static class SaveEventResult {
        public boolean success;
        public String msg;

        private SaveEventResult() {}
    }

    @Override
    public String name() {
        return "brameza.ecampus.media.saveEvent";
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void execute(Map map, ICallBackFromMainProcessToWebViewProcessInterface callback) {
        Logger.i("CommandSaveEvent:execute:" + map);
        try {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR)) {
                SaveEventResult saveEventResult = new SaveEventResult();

                saveEventResult.success = false;
                saveEventResult.msg = "没有系统日历日程的操作权限";
                AppHelper.showLongToast("此次日程改动未影响系统日历中的日程，因为" + saveEventResult.msg);
                // Replies even without a "callback" key, sending the name "null".
                callback.onResult(String.valueOf(map.get("callback")), GsonUtils.toJson(saveEventResult));
                return;
            }
            // The Gson round trip turns the "info" map into a SaveEventInfo. The ParseException
            // and CalendarEventException caught below come from this conversion or from the
            // calendar calls.
            CalendarEvent calendarEvent = new CalendarEvent(new Gson().fromJson(new Gson().toJson(map.get("info")), SaveEventInfo.class));
            // 修改事件

            CommandSaveEvent.SaveEventResult saveEventResult = new CommandSaveEvent.SaveEventResult();

            if (EventStore.getInstance().getEventId(calendarEvent.eventKey) != -1) {
                int resultStatus = CalendarEventManager.updateEvent(BaseApplication.context, EventStore.getInstance().getEventId(calendarEvent.eventKey), calendarEvent);
                String resultMsg = "修改成功";
                // -2 from the update is treated as missing permission; any other result counts as
                // a successful update.
                if (resultStatus == -2) {
                    saveEventResult.success = false;
                    saveEventResult.msg = resultMsg = "没有系统日历日程的操作权限";
                } else {
                    saveEventResult.success = true;
                    saveEventResult.msg = resultMsg;
                }

            } else {
                // 新插入事件
                int resultStatus = CalendarEventManager.insertEvent(BaseApplication.context, calendarEvent);
                // The default message covers every status other than 0 and -1; e.g. status -2
                // reports missing permission with success false.
                String resultMsg = "没有系统日历日程的操作权限";
                switch (resultStatus) {
                    case 0:
                        resultMsg = "插入系统日历日程成功:" + calendarEvent.title;
                        break;
                    case -1:
                        resultMsg = "插入系统日历日程失败";
                        break;
                }

                // Only status 0 counts as success.
                saveEventResult.success = resultStatus == 0;
                saveEventResult.msg = resultMsg;

            }
            AppHelper.showLongToast(saveEventResult.msg);

            Logger.i(saveEventResult.msg);
            // On the normal path the reply is sent only when a "callback" is present.
            if (map.containsKey("callback")) {
                callback.onResult(String.valueOf(map.get("callback")), GsonUtils.toJson(saveEventResult));
            }


        } catch (ParseException | CalendarEventException | RemoteException e) {
            e.printStackTrace();
            // 失败也回复页面
            SaveEventResult saveEventResult = new SaveEventResult();
            saveEventResult.msg = e.getMessage();
            try {
                callback.onResult(String.valueOf(map.get("callback")), GsonUtils.toJson(saveEventResult));
            } catch (RemoteException ignored) {
            }
        }
    }

}
