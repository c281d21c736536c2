package com.lib.crossexchange.model;

/**
 * One app card of the "family apps" config. Gson fills the fields from the keys of the same names;
 * id is the app's package name, and the CTA colours are "#RRGGBB" or "#AARRGGBB" strings.
 */
public class CrossExchange {
    private String id;
    private String name;
    private String des;
    private String icon;
    private String banner;
    private String textCta;
    private String colorCta;
    private String backgroundCta;
    private boolean isNew;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getTextCta() {
        return textCta;
    }

    public void setTextCta(String textCta) {
        this.textCta = textCta;
    }

    public String getColorCta() {
        return colorCta;
    }

    public String getBackgroundCta() {
        return backgroundCta;
    }

    public boolean isNew() {
        return isNew;
    }
}
