/*
 * Groups small unrelated callbacks for media and ad libraries with static helpers for JSON and
 * RecyclerView error text. No instance fields are kept, so one instance can serve every caller.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Consumer;

import org.json.JSONObject;

public final class MiscCallbacks implements com.applovin.impl.o2.a_2,
                                    Consumer, Id3Decoder.FramePredicate {
    @Override
    public com.applovin.impl.o2 a(Bundle bundle) {
        return com.applovin.impl.po.ooooooo(bundle);
    }

    /**
     * Builds a two-key JSON object; any failure from put is rethrown unchecked through
     * sneakyThrow, so callers need no throws clause. If key1 equals key2, put overwrites and only
     * value2 remains.
     */
    public static JSONObject buildJsonPair(String key1, int value1, String key2, int value2) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject();
            jSONObject.put(key1, value1);
            jSONObject.put(key2, value2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        return jSONObject;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // The caller's builder is changed in place; the returned string is its whole content, not
        // just the label.
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Matches one of two fixed four-value patterns in i2 to i5, where i5 may be anything when
        // i is 2. For example, i=2, i2=67, i3=79, i4=77, i5=0 gives true, while i=1 with the same
        // values gives false.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2))
                || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
