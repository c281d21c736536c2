/*
 * Same list type token, used by getCategoryCrossExchanges to parse the cached JSON.
 */
package com.lib.crossexchange.config;

import com.google.gson.reflect.TypeToken;
import com.lib.crossexchange.model.CategoryCrossExchange;

import java.util.List;

public final class CategoryListToken extends TypeToken<List<CategoryCrossExchange>> {
}
