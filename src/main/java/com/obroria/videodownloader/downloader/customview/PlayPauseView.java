package com.obroria.videodownloader.downloader.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obroria.videodownloader.downloader.R;

/**
 * The play/pause button of the ringtone screen. State 1 is playing (it shows the pause icon),
 * state 2 is paused (it shows the play icon); it starts paused.
 */
public class PlayPauseView extends AppCompatImageView {
    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setState(2);
    }

    public void setState(int state) {
        setImageResource(state == 1 ? R.drawable.pause_icon : R.drawable.play_icon);
    }
}
