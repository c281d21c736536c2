/*
 * Packs a selector and two untyped arguments into a Runnable that performs one of three deferred
 * actions. Selector 0 and any value other than 1 route to static calls. Selector 1 updates the
 * source's fields inline from the seek map and then notifies its listener.
 */
package unnamed;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;

public final class CallbackRunnable implements Runnable
{
    public final int selector;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                com.applovin.impl.gc.OOOOooo((AppLovinPostbackListener)this.first, (String)this.second);
                break;
            case 1:
                com.google.android.exoplayer2.source.a_2 source = (com.google.android.exoplayer2.source.a_2)this.first;
                SeekMap seekMap = (SeekMap)this.second;
                // When OoooOoo is set, the given map is replaced by an unseekable one with an
                // unset time; otherwise it is kept.
                source.oooOOoo = source.OoooOoo == null ? seekMap : new SeekMap.Unseekable(C.TIME_UNSET);
                // The duration is still read from the original map, not the possibly substituted
                // one.
                source.OooOOoo = seekMap.getDurationUs();
                int n = 1;
                // The literal equals C.TIME_UNSET, so the flag is true only when OOOOOoo is false
                // and the map reports no known duration. In that case OOoOOoo becomes 7; otherwise
                // it is 1.
                boolean durationUnset = !source.OOOOOoo && seekMap.getDurationUs() == -9223372036854775807L;
                source.oOoOOoo = durationUnset;
                if (durationUnset) {
                    n = 7;
                }
                source.OOoOOoo = n;
                source.oOOoooo.onSourceInfoRefreshed(source.OooOOoo, seekMap.isSeekable(), source.oOoOOoo);
                // ooOoooo runs only when OoOoOoo is false, after the listener has been told the
                // new duration.
                if (!source.OoOoOoo) {
                    source.ooOoooo();
                }
                break;
            default:
                com.inmobi.media.p5.a((com.inmobi.media.p5)this.first, (String)this.second);
        }
    }

    public CallbackRunnable(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }
}
