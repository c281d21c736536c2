package com.lib.crossexchange.model;

import java.util.List;

/**
 * One group of the "family apps" config: a tab title and its apps. Gson fills it from the
 * objects of the config array ({"title": .., "apps": [..]}).
 */
public class CategoryCrossExchange {
    private String title;
    private List<CrossExchange> apps;

    public String getTitle() {
        return title;
    }

    public List<CrossExchange> getApps() {
        return apps;
    }

    public void setApps(List<CrossExchange> apps) {
        this.apps = apps;
    }
}
