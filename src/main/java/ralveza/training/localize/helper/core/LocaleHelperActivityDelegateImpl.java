package ralveza.training.localize.helper.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the stored language to an activity's base context; activities call it from their
 * attachBaseContext.
 */
public class LocaleHelperActivityDelegateImpl {
    private static LocaleHelperActivityDelegateImpl instance;

    public static synchronized LocaleHelperActivityDelegateImpl getInstance() {
        if (instance == null) {
            instance = new LocaleHelperActivityDelegateImpl();
        }
        return instance;
    }

    /**
     * A context whose configuration carries the stored locale, or the given context unchanged
     * while no language has been picked.
     */
    public Context attachBaseContext(Context context) {
        String code = LocaleHelper.getInstance().getLanguageCode(context);
        if (code == null) {
            return context;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
