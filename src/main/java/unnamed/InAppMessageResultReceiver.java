/*
 * Turns a ResultReceiver callback into an in-app message response for the stored listener; with a
 * non-null handler, delivery happens on that handler's thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.google.android.gms.internal.play_billing.zzb;

public final class InAppMessageResultReceiver extends ResultReceiver {
    public final InAppMessageResponseListener listener;

    public InAppMessageResultReceiver(Handler handler, InAppMessageResponseListener inAppMessageResponseListener) {
        super(handler);
        this.listener = inAppMessageResponseListener;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int i, @Nullable Bundle bundle) {
        // The result code i is ignored; only the bundle, with a fixed tag string, goes to zzb.zze,
        // and whatever that returns is handed to the listener.
        this.listener.onInAppMessageResponse(zzb.zze(bundle, "BillingClient"));
    }
}
