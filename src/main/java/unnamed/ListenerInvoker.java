/*
 * One object that implements three callback interfaces; what the target field holds depends on
 * which callback is used. As a ListenerSet event, it notifies a player listener of an is-playing
 * change taken from a player snapshot (type 2), or of a play-when-ready change taken from a
 * SimpleBasePlayer state (any other type). As a commit-content listener, it forwards to an
 * InputConnectionCompat helper with the target as the view. As a cache progress listener, it
 * passes progress to the listener of the target ProgressiveDownloader.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerInvoker implements InputConnectionCompat.OnCommitContentListener, ListenerSet.Event, CacheWriter.ProgressListener {
    public final int type;
    public final Object target;

    public ListenerInvoker(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.type) {
            // Type 2 expects a PlayerSnapshot target, and a static helper derives the playing flag
            // from it.
            case 2:
                PlayerSnapshot playerSnapshot = (PlayerSnapshot) this.target;
                ((Player.Listener) listener).onIsPlayingChanged(com.google.android.exoplayer2.ooooooo.ooOOooo(playerSnapshot));
                return;
            // Every other type expects a SimpleBasePlayer.State and passes its flag and change
            // reason on unchanged.
            default:
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
                ((Player.Listener) listener).onPlayWhenReadyChanged(state.playWhenReady, state.playWhenReadyChangeReason);
                return;
        }
    }

    @Override
    // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // This works only when the target is a View; the type field is not consulted here.
        return InputConnectionCompat.ooooooo((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final void onProgress(long contentLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader progressiveDownloader = (ProgressiveDownloader) this.target;
        // The listener is read on every callback, so a listener set or cleared on the downloader
        // takes effect at the next report; while it is null, progress is dropped.
        Downloader.ProgressListener progressListener = progressiveDownloader.OoOoooo;
        // Example: 250 of 1000 bytes cached reports 25.0 percent.
        if (progressListener != null) {
            // An unknown (-1) or empty length reports no percentage.
            progressListener.onProgress(contentLength, bytesCached, contentLength == -1 || contentLength == 0 ? -1.0f : bytesCached * 100.0f / contentLength);
        }
    }
}
