/*
 * Singleton holding language state in volatile fields so a write on one thread is seen on others;
 * UsedWordsCallback sets words and clears isNeedReload, which gates loads that are not forced.
 */
package lib.core.module.common.language;

import java.util.Map;

/**
 * The app language and its used words.
 */
public final class LanguageManager {

    public static final LanguageManager instance = new LanguageManager();

    public volatile boolean isLanguageChanged;
    public volatile boolean isNeedReload;
    public volatile Map<String, String> words;
    public final UsedWordsRepository usedWordsRepository = new UsedWordsRepository();
    public final UsedWordsCallback usedWordsCallback = new UsedWordsCallback();

    private LanguageManager() {
    }
}
