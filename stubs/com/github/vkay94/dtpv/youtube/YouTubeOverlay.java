// Stand-in for YouTubeOverlay of com.github.vkay94.dtpv (published on JitPack only, which no
// registry here serves), written from the app's use of it (activity_player, PlayerActivity): the
// overlay a DoubleTapPlayerView hands its double taps to. A double tap on the left half seeks the
// player ten seconds back, on the right half ten seconds forward, and shows "-10s" / "+10s" briefly.
package com.github.vkay94.dtpv.youtube;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

public class YouTubeOverlay extends FrameLayout {
    private static final long SEEK_MS = 10_000;

    @Nullable
    private Player player;

    private final TextView secondsView;

    private final Runnable hide = () -> setVisibility(GONE);

    public YouTubeOverlay(Context context) {
        this(context, null);
    }

    public YouTubeOverlay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        secondsView = new TextView(context);
        secondsView.setTextColor(Color.WHITE);
        addView(secondsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /**
     * Sets the player that double taps seek.
     */
    public YouTubeOverlay player(Player player) {
        this.player = player;
        return this;
    }

    /**
     * A double tap at x on a view width wide: seeks back on the left half, forward on the right,
     * within the media.
     */
    public void onDoubleTap(float x, int width) {
        if (player == null) {
            return;
        }
        boolean forward = x > width / 2f;
        long target = player.getCurrentPosition() + (forward ? SEEK_MS : -SEEK_MS);
        long duration = player.getDuration();
        if (duration != C.TIME_UNSET) {
            target = Math.min(target, duration);
        }
        player.seekTo(Math.max(0, target));
        secondsView.setText(forward ? "+10s" : "-10s");
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, 600);
    }
}
