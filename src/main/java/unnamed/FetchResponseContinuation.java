/*
 * Stateless adapter for three callback interfaces. Two forward a bundle or a model object to
 * static helpers, and the third turns a successful remote-config fetch into an already-completed
 * task with a null result, so chained work waits only for the fetch to finish.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class FetchResponseContinuation implements com.applovin.impl.o2.a_2, Function, SuccessContinuation {
    @Override
    public final com.applovin.impl.o2 a(Bundle bundle) {
        return com.applovin.impl.qh.b_2.ooooooo(bundle);
    }

    @Override
    public final Object apply(Object input) {
        return com.applovin.impl.sdk.ad.b_2.OOoOooo((com.applovin.impl.tl) input);
    }

    @Override
    public final Task then(Object result) {
        // The fetch response itself is not needed; only completion matters.
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) result;
        return Tasks.forResult(null);
    }
}
