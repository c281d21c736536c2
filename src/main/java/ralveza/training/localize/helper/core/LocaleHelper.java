package ralveza.training.localize.helper.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import ralveza.training.localize.helper.R;
import ralveza.training.localize.helper.model.Language;

/**
 * Keeps the picked language in SharedPreferences: its code (applied to every activity by
 * LocaleHelperActivityDelegateImpl) and the name the list showed for it.
 */
public class LocaleHelper {
    private static final String PREFS_NAME = "locale_helper";
    private static final String KEY_LANGUAGE_CODE = "language_code";
    private static final String KEY_LANGUAGE_NAME = "language_name";

    private static LocaleHelper instance;

    public static synchronized LocaleHelper getInstance() {
        if (instance == null) {
            instance = new LocaleHelper();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setLanguage(Context context, Language language) {
        prefs(context).edit()
                .putString(KEY_LANGUAGE_CODE, language.getLanguageCode())
                .putString(KEY_LANGUAGE_NAME, language.getName())
                .apply();
    }

    /**
     * The stored language code, or null while none has been picked.
     */
    public String getLanguageCode(Context context) {
        return prefs(context).getString(KEY_LANGUAGE_CODE, null);
    }

    /**
     * The stored language code, else the device's language.
     */
    public String getCurrentLanguageCode(Context context) {
        String code = getLanguageCode(context);
        return code != null ? code : Locale.getDefault().getLanguage();
    }

    /**
     * The name of the picked language as the list showed it; "Auto" while none has been picked
     * and the device's language is used.
     */
    public String getCurrentDisplayLanguage(Context context) {
        String name = prefs(context).getString(KEY_LANGUAGE_NAME, null);
        return name != null ? name : context.getString(R.string.localize_auto);
    }
}
