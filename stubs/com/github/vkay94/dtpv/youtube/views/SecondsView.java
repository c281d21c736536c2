// Stand-in for SecondsView of com.github.vkay94.dtpv (published on JitPack only, which no registry
// here serves), written from the app's use of it (unnamed/IconAlphaListener, SecondsAlphaUpdater):
// the row of arrow icons a double-tap seek shows, whose first and last icons are faded by the
// overlay's animators.
package com.github.vkay94.dtpv.youtube.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class SecondsView extends LinearLayout {
    private final View icon1;
    private final View icon3;

    public SecondsView(Context context) {
        this(context, null);
    }

    public SecondsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        icon1 = new Arrow(context);
        addView(icon1, new LayoutParams(size, size));
        addView(new Arrow(context), new LayoutParams(size, size));
        icon3 = new Arrow(context);
        addView(icon3, new LayoutParams(size, size));
    }

    /**
     * The first arrow of the row.
     */
    public View getIcon1() {
        return icon1;
    }

    /**
     * The last arrow of the row.
     */
    public View getIcon3() {
        return icon3;
    }

    /**
     * A white triangle pointing right.
     */
    private static final class Arrow extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Arrow(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.moveTo(0, 0);
            path.lineTo(getWidth(), getHeight() / 2f);
            path.lineTo(0, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
