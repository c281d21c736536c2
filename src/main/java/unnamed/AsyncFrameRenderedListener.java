/*
 * Bridges the platform MediaCodec frame-rendered callback to an adapter-level listener, passing
 * the adapter instead of the raw codec, with both timestamps unchanged.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

public final class AsyncFrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final AsynchronousMediaCodecAdapter adapter;
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public AsyncFrameRenderedListener(final AsynchronousMediaCodecAdapter adapter, final MediaCodecAdapter.OnFrameRenderedListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * The MediaCodec argument is ignored. The listener always receives the stored adapter.
     */
    public final void onFrameRendered(final MediaCodec mediaCodec, final long n, final long n2) {
        final AsynchronousMediaCodecAdapter adapter = this.adapter;
        final MediaCodecAdapter.OnFrameRenderedListener listener = this.listener;
        // Calling getClass() on the adapter throws NullPointerException if the adapter field is
        // null, before the listener is reached.
        adapter.getClass();
        listener.onFrameRendered(adapter, n, n2);
    }
}
