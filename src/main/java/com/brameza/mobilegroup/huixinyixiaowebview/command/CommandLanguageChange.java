/*
 * Handles a language command whose param is a JSON object string. A language key stores the new
 * value as current_type, marks the LanguageManager as changed and needing reload, and reloads used
 * words with false. An update key equal to 1 reloads used words with true. Both actions run only
 * while logged in. If both keys are present, language wins; anything else is only logged.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import lib.core.module.base.account.LoginState;
import lib.core.module.common.language.LanguageManager;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

import com.campus.mobile.common.prefs.PrefsManager;
import com.orhanobut.logger.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语言变更
 */
public class CommandLanguageChange implements Command
{
  @Override
  public String name() {
    return "brameza.ecampus.application.languageChange";
  }

  /**
   * 开始命令
   *
   * @param data 参数
   * @param iCallBackFromWebProcessToWebViewProcess 回调js接口
   */
  @Override
  public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebProcessToWebViewProcess) {
    try {
      // A missing param becomes the text "null", which is not a JSON object. The parse then throws
      // JSONException, which is caught and printed.
      String param = String.valueOf(data.get("param"));
      JSONObject json = new JSONObject(param);
      if (json.has("language")) {
        // For example, {"language":"en"} stores en under current_type.
        String language =
            (String) json.get("language");
        LanguageManager languageManager = LanguageManager.instance;
        Logger.d("秒：switchUsedWordsPackage");
        if (LoginState.getInstance().isLoggedIn()) {
          languageManager.isLanguageChanged = true;
          languageManager.isNeedReload = true;
          PrefsManager.getInstance().put("current_type", language);
          languageManager.usedWordsRepository.loadUsedWords(languageManager.usedWordsCallback, false);
        }
      } else if (json.has("update")) {
        // A whole number such as 1 parses as Integer, so the cast holds for that input.
        Integer update =
            (Integer) json.get("update");
        if (1 == update.intValue()) {
          LanguageManager languageManager = LanguageManager.instance;
          Logger.d("秒：update");
          if (LoginState.getInstance().isLoggedIn()) {
            languageManager.usedWordsRepository.loadUsedWords(languageManager.usedWordsCallback, true);
          }
        }
      } else {
        Logger.d("秒：没有匹配");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
