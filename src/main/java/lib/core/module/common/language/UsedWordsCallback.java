/*
 * Replaces the whole word map and clears isNeedReload, so later loads without update=true are
 * skipped.
 */
package lib.core.module.common.language;

import java.util.Map;

/**
 * Receives the used words of the current language.
 */
public class UsedWordsCallback {

    public void onResult(Map<String, String> words) {
        LanguageManager languageManager = LanguageManager.instance;
        languageManager.words = words;
        languageManager.isNeedReload = false;
    }
}
