package ralveza.training.localize.helper.model;

/**
 * One row of the language list: a locale language code, the name shown for it, and whether it is
 * the row currently picked.
 */
public class Language {
    private final String languageCode;
    private final String name;
    private boolean selected;

    public Language(String languageCode, String name) {
        this.languageCode = languageCode;
        this.name = name;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
