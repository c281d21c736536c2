/*
 * Callback set for billing events: state changes with an optional error message, a done flag, the
 * result of fetching purchases, and the outcome of a purchase, where failure carries an int
 * response code.
 */
package com.obroria.videodownloader.downloader.purchase.listener;

import com.android.billingclient.api.Purchase;
import com.obroria.billing.BillingState;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BillingClientListener {

    void onBillingStateChanged(@NotNull BillingState billingState,@Nullable String messageError);

    void onBillingStateChangedDone(boolean state);

    void onFetchPurchaseSuccess(@Nullable List<Purchase> purchases);

    void onFetchPurchaseFailed();

    void onPurchaseSuccess(@Nullable Purchase purchase);

    void onPurchaseFailed(int responseCode);
}
