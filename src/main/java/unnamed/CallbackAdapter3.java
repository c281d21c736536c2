/*
 * Adapts one wrapped object to four callback interfaces. Each interface method casts wrapped to a
 * different type, so calling a method whose cast does not match the wrapped object throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.obroria.videodownloader.downloader.app.base.BaseFragment1;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter3 implements Function, ListenerSet.Event, Continuation, FragmentResultListener {
    public final Object wrapped;

    public CallbackAdapter3(Object obj) {
        this.wrapped = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Function path: passes wrapped and the argument to the static OOOOooo helper and returns
        // its result.
        return com.applovin.impl.sdk.ad.b_2.OOOOooo((com.applovin.impl.sdk.ad.b_2) this.wrapped, (com.applovin.impl.tl) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // ListenerSet.Event path: tells each player listener about the track selection parameters
        // held in the wrapped SimpleBasePlayer.State.
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.wrapped;
        ((Player.Listener) obj).onTrackSelectionParametersChanged(state.trackSelectionParameters);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Fragment-result path: hands the wrapped Kotlin function, the request key and the bundle
        // to BaseFragment1's static handler.
        BaseFragment1.onFragmentResult((Function1) this.wrapped, str, bundle);
    }

    @Override
    public final Object then(Task task) {
        // Continuation path ignores its task argument and returns the wrapped task's result.
        // getResult throws if that task is not yet complete or has failed.
        return (FirebaseRemoteConfigInfo) ((Task) this.wrapped).getResult();
    }
}
