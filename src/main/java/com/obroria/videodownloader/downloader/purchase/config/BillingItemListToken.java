/*
 * Captures the generic type List<BillingItemModel> so getType() can give Gson the complete list
 * type.
 */
package com.obroria.videodownloader.downloader.purchase.config;

import com.google.common.reflect.TypeToken;

import java.util.List;

public final class BillingItemListToken extends TypeToken<List<BillingItemModel>> {
}
