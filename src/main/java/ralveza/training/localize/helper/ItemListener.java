package ralveza.training.localize.helper;

import ralveza.training.localize.helper.model.Language;

/**
 * Told by LocaleHelperAdapter when a row other than the selected one is tapped.
 */
public interface ItemListener {
    void onItemClickListener(Language language);
}
