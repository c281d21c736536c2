/*
 * Maps a language code to a flag drawable id. Each instance fills its own map with 19 codes in the
 * constructor.
 */
package ralveza.training.localize.helper.core;

import java.util.HashMap;
import java.util.Map;

import ralveza.training.localize.helper.R;

/**
 * Flag drawable for each language code the app lists; null for a code with no flag.
 */
public class LocaleDataFlag {
    private final Map<String, Integer> flags = new HashMap<>();

    public LocaleDataFlag() {
        // Keys are language codes while the drawable names need not match them, as with en to
        // flag_gb or el to flag_gr.
        flags.put("de", R.drawable.flag_de);
        flags.put("en", R.drawable.flag_gb);
        flags.put("el", R.drawable.flag_gr);
        flags.put("es", R.drawable.flag_es);
        flags.put("fr", R.drawable.flag_fr);
        flags.put("hi", R.drawable.flag_in);
        flags.put("in", R.drawable.flag_id);
        flags.put("it", R.drawable.flag_it);
        flags.put("ja", R.drawable.flag_jp);
        flags.put("ko", R.drawable.flag_kr);
        flags.put("ms", R.drawable.flag_ms);
        flags.put("pt", R.drawable.flag_pt);
        flags.put("pl", R.drawable.flag_pl);
        flags.put("ru", R.drawable.flag_ru);
        flags.put("sv", R.drawable.flag_sv);
        flags.put("th", R.drawable.flag_th);
        flags.put("tr", R.drawable.flag_tr);
        flags.put("uk", R.drawable.flag_ua);
        flags.put("vi", R.drawable.flag_vn);
    }

    public Integer get(String languageCode) {
        // The lookup is exact and case-sensitive, so "EN" or "en-US" returns null, as does any
        // unlisted code.
        return flags.get(languageCode);
    }
}
