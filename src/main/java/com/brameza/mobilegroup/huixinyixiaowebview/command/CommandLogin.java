/*
 * Accepts the sign-in token from the page and, on the main thread, stores it as saved_token in
 * PrefsManager. It then starts the main activity through IMainActivityService. The work is posted
 * to the main looper, so execute returns at once, and nothing is ever sent back through the
 * callback. An absent or empty message logs an error and stops before anything is stored.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import lib.core.module.base.account.TokenManager;
import lib.core.module.common.main.IMainActivityService;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;
import lib.tools.android.helper.common.AppHelper;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.campus.mobile.common.prefs.PrefsManager;

import java.util.Map;

public class CommandLogin implements Command {
  @Override
  public String name() {
    return "brameza.ecampus.tool.signInSuccess";
  }

  @Override
  public void execute(final Map data, final ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebViewProcessToMainProcess) {

    System.out.println("Command--" + name());
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        // A missing message stays null rather than becoming the text "null", so the emptiness
        // check below rejects it.
        String token = data.get("message") == null ? null : String.valueOf(data.get("message"));

        if (TextUtils.isEmpty(token)) {
          AppHelper.logError("error: token is empty!");
          return;
        }

        TokenManager.getInstance();
        PrefsManager.getInstance().put("saved_token", token);
        // If the service is missing, the token is still saved but no activity starts.
        IMainActivityService mainService = AppHelper.getService(IMainActivityService.class);
        if (mainService != null) {
          mainService.startMainActivity(BaseApplication.appContext);
        } else {
          AppHelper.logError("SplashContainerActivity!!Error：IMainActivityService is null!");
        }
        return;
      }
    });
  }
}
