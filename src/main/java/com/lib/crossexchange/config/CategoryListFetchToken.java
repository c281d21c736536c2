/*
 * Gson type token for List<CategoryCrossExchange>, used by fetchConfig to parse config JSON.
 */
package com.lib.crossexchange.config;

import com.google.gson.reflect.TypeToken;
import com.lib.crossexchange.model.CategoryCrossExchange;

import java.util.List;

public final class CategoryListFetchToken extends TypeToken<List<CategoryCrossExchange>> {
}
