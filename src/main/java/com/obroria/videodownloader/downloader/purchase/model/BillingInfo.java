/*
 * Mutable holder for a billing status. Its state starts as NOT_ACTIVE, and the boxed
 * expiryTimeMillis can be null when no expiry is known.
 */
package com.obroria.videodownloader.downloader.purchase.model;

import com.obroria.billing.BillingState;

public class BillingInfo {
    public BillingState billingState = BillingState.NOT_ACTIVE;
    public String billingToken;
    public Long expiryTimeMillis;
    public int paymentState;
}
