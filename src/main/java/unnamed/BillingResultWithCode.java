/*
 * Pairs a Play Billing result with a separate integer response code, keeping both in immutable
 * public fields for callers to read.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public final class BillingResultWithCode {
    public final BillingResult billingResult;
    public final int responseCode;

    public BillingResultWithCode(BillingResult billingResult, int responseCode) {
        this.billingResult = billingResult;
        this.responseCode = responseCode;
    }
}
