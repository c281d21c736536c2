/*
 * Forwards measurement events to the bridge, but only those whose name is in the bridge's ooooooo
 * set. A matching name is packed under the "events" key and sent as message type 2.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zzd;

public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
    public final zzc eventBridge;

    public AnalyticsEventListener(zzc bridge) {
        this.eventBridge = bridge;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // Other event names are dropped. The origin, parameter bundle and timestamp are never
        // read.
        if (!this.eventBridge.ooooooo.contains(str2)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("events", zzd.zza(str2));
        zzc bridge = this.eventBridge;
        bridge.Ooooooo.onMessageTriggered(2, bundle2);
    }
}
