/*
 * Fetches the word map for the stored language, zh when none is stored, and hands it to the
 * callback on the main thread.
 */
package lib.core.module.common.language;

import com.brameza.mobilegroup.common.nettestapi.CommonApi;
import com.brameza.mobilegroup.common.nettestapi.bean.UsedWordsBean;
import com.campus.mobile.common.prefs.PrefsManager;
import com.orhanobut.logger.Logger;

import app.run.ServiceFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the used words of the stored language ("current_type") from the server.
 */
public class UsedWordsRepository {

    public void loadUsedWords(final UsedWordsCallback callback, boolean update) {
        // update=true forces the request; otherwise it runs only while isNeedReload is set.
        if (!update && !LanguageManager.instance.isNeedReload) {
            return;
        }
        String language = PrefsManager.getInstance().prefs.getString("current_type", "zh");
        ServiceFactory.create(CommonApi.class).getUsedWords(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null bean or null data is ignored and errors are only logged; either way
                    // isNeedReload stays set, so the next call retries.
                    if (bean != null && bean.data != null) {
                        callback.onResult(bean.data);
                    }
                }, e -> Logger.d("loadUsedWords:error=" + e.getMessage()));
    }
}
