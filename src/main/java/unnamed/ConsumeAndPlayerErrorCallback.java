/*
 * Serves two unrelated callback interfaces through one pair of untyped fields, whose meaning
 * depends on which method runs. As a player listener event, it forwards a player error to an
 * analytics listener. As a consume response listener, it reports the result of consuming a
 * purchase to the billing helper's consume listener.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obroria.billing.ConsumePurchaseListener;
import com.obroria.billing.WellBilling;

public final class ConsumeAndPlayerErrorCallback implements ListenerSet.Event<AnalyticsListener>, ConsumeResponseListener {
    public final Object source;
    public final Object detail;

    public ConsumeAndPlayerErrorCallback(Object source, Object detail) {
        this.source = source;
        this.detail = detail;
    }

    @Override
    public void invoke(AnalyticsListener analyticsListener) {
        // On this path, source must be the event time and detail the playback exception.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) source;
        analyticsListener.onPlayerErrorChanged(eventTime, (PlaybackException) detail);
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String str) {
        WellBilling wellBilling = (WellBilling) source;
        Purchase oldPurchase = (Purchase) detail;
        // Response code 0 is the billing library's OK code. The token argument is ignored, and the
        // stored purchase is passed on instead.
        if (billingResult.getResponseCode() == 0) {
            ConsumePurchaseListener consumeListener = wellBilling.consumeListener;
            if (consumeListener != null) {
                consumeListener.onConsumeSuccess(oldPurchase);
            }
        } else {
            // A failed consume passes on only the numeric code, not the purchase. Either branch
            // does nothing when no consume listener is set.
            ConsumePurchaseListener consumeListener = wellBilling.consumeListener;
            if (consumeListener != null) {
                consumeListener.onConsumeFailed(billingResult.getResponseCode());
            }
        }
    }
}
