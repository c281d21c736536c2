/*
 * Stand-in for the app's billing library com.obroria.billing, which no registry serves; it never
 * connects to Google Play and answers as for an unpaid user.
 */
package com.obroria.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface FetchPurchaseListener {
  void onFetchPurchaseSuccess(List<Purchase> listPurchase);

  void onFetchPurchaseFailed();
}
