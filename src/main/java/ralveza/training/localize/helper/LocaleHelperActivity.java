/*
 * Shows the language picker. start keeps the DataAds in a static field and launches the activity,
 * whose attachBaseContext applies the stored language first. onCreate checks the row matching the
 * current code and keeps the adapter's taps in pickedLanguage. The toolbar check saves that pick
 * through LocaleHelper, calls localeChangeListener and finishes. Because the fields are static and
 * shared, start must run before the activity is created, and localeChangeListener must be set
 * before the check is tapped.
 */
package ralveza.training.localize.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ralveza.training.localize.helper.adapter.LocaleHelperAdapter;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

/**
 * The language picker: lists the app's languages with the current one checked; the toolbar's check
 * stores the pick and hands on to the app through localeChangeListener.
 */
public class LocaleHelperActivity extends AppCompatActivity {
    private static final String EXTRA_FROM_SETTINGS = "from_settings";

    /**
     * Called after the pick is stored; the app restarts or moves on from here.
     */
    public interface LocaleChangeListener {
        void onLocaleChanged();
    }

    public static String styleNative;
    public static LocaleChangeListener localeChangeListener;
    /**
     * Set only by start; being static, it is still there when the new activity's onCreate reads
     * it.
     */
    private static DataAds dataAds;

    /**
     * Begins as the row matching the current code, then becomes each tapped row; stays null when
     * no row matches.
     */
    private Language pickedLanguage;

    public static void start(Context context, boolean fromSettings, DataAds data) {
        dataAds = data;
        Intent intent = new Intent(context, LocaleHelperActivity.class);
        intent.putExtra(EXTRA_FROM_SETTINGS, fromSettings);
        context.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
        // Falls back to newBase when the delegate returns null.
        super.attachBaseContext(context != null ? context : newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a DataAds from start there is no list to show, so the activity closes at once.
        if (dataAds == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_locale_helper);

        ArrayList<Language> languages = dataAds.getLanguages();
        String currentCode = LocaleHelper.getInstance().getCurrentLanguageCode(this);
        for (Language language : languages) {
            // Every row's flag is reset, so a row checked on an earlier open is cleared; with
            // currentCode "fr", only rows coded fr end up selected.
            language.setSelected(language.getLanguageCode().equals(currentCode));
            if (language.isSelected()) {
                pickedLanguage = language;
            }
        }

        RecyclerView rcvLanguage = findViewById(R.id.rcvLanguage);
        rcvLanguage.setLayoutManager(new LinearLayoutManager(this));
        rcvLanguage.setAdapter(new LocaleHelperAdapter(languages, language -> pickedLanguage = language));

        // Back is offered only from settings; on first run a language must be confirmed.
        View ivBack = findViewById(R.id.ivBackToolbarLanguage);
        // A missing extra counts as false, which hides back.
        if (getIntent().getBooleanExtra(EXTRA_FROM_SETTINGS, false)) {
            ivBack.setOnClickListener(v -> finish());
        } else {
            ivBack.setVisibility(View.INVISIBLE);
        }

        findViewById(R.id.ivCheckToolbarLanguage).setOnClickListener(v -> {
            // With no pick, nothing is stored, but the listener still runs and the picker still
            // closes.
            if (pickedLanguage != null) {
                LocaleHelper.getInstance().setLanguage(this, pickedLanguage);
            }
            localeChangeListener.onLocaleChanged();
            finish();
        });
    }
}
