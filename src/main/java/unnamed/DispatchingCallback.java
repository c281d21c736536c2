/*
 * Bundles several callback interfaces into one object that holds a single payload and a kind. The
 * accessibility, ad-shown and node-visitor callbacks cast the payload and forward it whatever the
 * kind. Only apply and invoke branch on kind: apply either forwards to a static method or fills a
 * map from cursor rows, and invoke reports player or analytics events to a listener. The payload's
 * type must match whichever callback the instance is used for.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.splash.SplashActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class DispatchingCallback implements Function, SQLiteEventStore.ooooooo, ListenerSet.Event, AccessibilityViewCommand, ShowAdsListener, NodeVisitor {
    /**
     * Read only by apply and invoke; the other callbacks ignore it.
     */
    public final int kind;
    public final Object payload;

    public DispatchingCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.ooooooo((BottomSheetDragHandleView) this.payload, view, commandArguments);
    }

    @Override // com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        SplashActivity.onSplashInterstitial2ShownCapped((SplashActivity) this.payload, codeType);
    }

    @Override // org.jsoup.select.NodeVisitor
    public final void head(Node node, int i) {
        Element.Ooooooo((StringBuilder) this.payload, node, i);
    }

    @Override // org.jsoup.select.NodeVisitor
    public final void tail(Node node, int i) {
        // The tail step of a traversal does nothing.
        NodeVisitors.visitNoOp(this, node, i);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // This branch is for kind 0 only; every other kind, including the player kinds,
                // takes the cursor branch.
                return com.applovin.impl.sdk.ad.b_2.OoOoOoo((com.applovin.impl.sdk.ad.b_2) this.payload, (com.applovin.impl.tl) input);
            default:
                // Groups the metadata rows of the cursor by the id in their first column.
                Map map = (Map) this.payload;
                Cursor cursor = (Cursor) input;
                Encoding encoding = SQLiteEventStore.OoOoooo;
                // Consumes rows from the cursor's current position to its end.
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    // The key is boxed to Long for both get and put, so the map must be keyed by
                    // Long for rows with the same id to share one set.
                    Set set = (Set) map.get(j);
                    if (set == null) {
                        set = new HashSet();
                        map.put(j, set);
                    }
                    // Columns 1 and 2 become one entry, and a row whose id already has a set adds
                    // to that set.
                    set.add(new SQLiteEventStore.a_2(cursor.getString(1), cursor.getString(2)));
                }
                // Results go into the payload map; the return value is always null.
                return null;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            // Kinds 2 and 3 expect a Player listener; any other kind, including 0 and 1, treats
            // the listener as an analytics listener and the payload as an event time.
            case 2:
                PlayerSnapshot playerSnapshot = (PlayerSnapshot) this.payload;
                int i = com.google.android.exoplayer2.ooooooo.OOoOooO;
                ((Player.Listener) listener).onPlayerStateChanged(playerSnapshot.playWhenReady, playerSnapshot.playbackState);
                return;
            case 3:
                ((Player.Listener) listener).onAudioAttributesChanged(((SimpleBasePlayer.State) this.payload).audioAttributes);
                return;
            default:
                ((AnalyticsListener) listener).onDrmKeysRemoved((AnalyticsListener.EventTime) this.payload);
                return;
        }
    }
}
