/*
 * Stand-in for the app's billing library com.obroria.billing, which no registry serves; it never
 * connects to Google Play and answers as for an unpaid user.
 */
package com.obroria.billing

import com.android.billingclient.api.Purchase

interface PurchaseListener {
    fun onPurchaseSuccess(purchase: Purchase?)

    /** purchaseResponseCode is a BillingClient.BillingResponseCode value. */
    fun onPurchaseFailed(purchaseResponseCode: Int)

    fun onBillingStateChanged(billingState: BillingState, reason: String?)

    fun onBillingStateChangedDone(b: Boolean?)
}
