/*
 * Stand-in for the app's billing library com.obroria.billing, which no registry serves; it never
 * connects to Google Play and answers as for an unpaid user.
 */
package com.obroria.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every callback is posted on the main looper. The connection set-up succeeds; the current
 * purchases are an empty list and the state NOT_ACTIVE; product details fail to load; purchases and
 * subscriptions fail with BILLING_UNAVAILABLE.
 */
public class WellBilling {
  /** Never set by this stand-in; read by the app's consume callback. */
  public ConsumePurchaseListener consumeListener;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final PurchaseListener purchaseListener;
  private final List<QueryProductDetailsParams.Product> listIapProduct;
  private final List<QueryProductDetailsParams.Product> listSubProduct;

  protected WellBilling(Builder builder) {
    this.purchaseListener = builder.purchaseListener;
    this.listIapProduct = builder.listIapProduct;
    this.listSubProduct = builder.listSubProduct;
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  /** Reports onBillingSetupSuccess; nothing is connected. */
  public void startConnectBilling(BillingConnectStateListener listener) {
    if (listener != null) {
      mainHandler.post(listener::onBillingSetupSuccess);
    }
  }

  /**
   * Reports onFetchPurchaseSuccess with an empty list, then to the purchase listener
   * onBillingStateChanged(NOT_ACTIVE, null) and onBillingStateChangedDone(true).
   */
  public void fetchCurrentPurchase(FetchPurchaseListener listener) {
    mainHandler.post(() -> {
      if (listener != null) {
        listener.onFetchPurchaseSuccess(new ArrayList<>());
      }
      if (purchaseListener != null) {
        purchaseListener.onBillingStateChanged(BillingState.NOT_ACTIVE, null);
        purchaseListener.onBillingStateChangedDone(Boolean.TRUE);
      }
    });
  }

  /** Does nothing. */
  public void acknowledgedPurchase(Purchase purchase) {
  }

  /**
   * Starts one query per non-empty product list (in-app, subscriptions) and returns how many;
   * each reports onFetchProductFailed.
   */
  public int queryProductPackage(FetchProductListener listener) {
    int count = 0;
    if (!listIapProduct.isEmpty()) count++;
    if (!listSubProduct.isEmpty()) count++;
    if (listener != null) {
      for (int i = 0; i < count; i++) {
        mainHandler.post(listener::onFetchProductFailed);
      }
    }
    return count;
  }

  /** Reports onPurchaseFailed(BILLING_UNAVAILABLE) to the purchase listener. */
  public void purchase(String productId, String userId, Activity activity) {
    failPurchase();
  }

  /** Reports onPurchaseFailed(BILLING_UNAVAILABLE) to the purchase listener. */
  public void subscribe(String productId, String userId, String offerToken, Activity activity) {
    failPurchase();
  }

  private void failPurchase() {
    if (purchaseListener != null) {
      mainHandler.post(() -> purchaseListener.onPurchaseFailed(
          BillingClient.BillingResponseCode.BILLING_UNAVAILABLE));
    }
  }

  public static class Builder {
    private PurchaseListener purchaseListener;
    private List<QueryProductDetailsParams.Product> listIapProduct = Collections.emptyList();
    private List<QueryProductDetailsParams.Product> listSubProduct = Collections.emptyList();

    Builder(Context context) {
    }

    public Builder setPurchaseListener(PurchaseListener purchaseListener) {
      this.purchaseListener = purchaseListener;
      return this;
    }

    /** Ignored: nothing is cached. */
    public Builder allowUseCache(boolean allowUseCache) {
      return this;
    }

    public Builder setListIapProduct(List<QueryProductDetailsParams.Product> listIapProduct) {
      this.listIapProduct = listIapProduct == null ? Collections.emptyList() : listIapProduct;
      return this;
    }

    public Builder setListSubProduct(List<QueryProductDetailsParams.Product> listSubProduct) {
      this.listSubProduct = listSubProduct == null ? Collections.emptyList() : listSubProduct;
      return this;
    }

    public WellBilling build() {
      return new WellBilling(this);
    }
  }
}
