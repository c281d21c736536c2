// Stand-in for DoubleTapPlayerView of com.github.vkay94.dtpv (published on JitPack only, which no
// registry here serves), written from the app's use of it (activity_player, PlayerActivity): an
// ExoPlayer PlayerView whose single tap shows or hides the controls, as PlayerView does, and whose
// double tap goes to its controller overlay (YouTubeOverlay), which seeks.
package com.github.vkay94.dtpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.google.android.exoplayer2.ui.PlayerView;

public class DoubleTapPlayerView extends PlayerView {
    private final GestureDetector gestureDetector;

    @Nullable
    private YouTubeOverlay controller;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (controller == null) {
                    return false;
                }
                controller.onDoubleTap(e.getX(), getWidth());
                return true;
            }
        });
    }

    /**
     * Sets the overlay that double taps are handed to.
     */
    public DoubleTapPlayerView controller(YouTubeOverlay overlay) {
        controller = overlay;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }
}
