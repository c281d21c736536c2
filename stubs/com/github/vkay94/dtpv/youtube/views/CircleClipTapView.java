// Stand-in for CircleClipTapView of com.github.vkay94.dtpv (published on JitPack only, which no
// registry here serves), written from the app's use of it (unnamed/TapAnimationUpdater): the
// translucent circle that grows from the tapped point during a double-tap seek. Its animator moves
// currentRadius from minRadius towards maxRadius and redraws the view.
package com.github.vkay94.dtpv.youtube.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleClipTapView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float currentRadius;
    private float minRadius;
    private float maxRadius;

    public CircleClipTapView(Context context) {
        this(context, null);
    }

    public CircleClipTapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x30FFFFFF);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 30 * density;
        maxRadius = 400 * density;
        currentRadius = minRadius;
    }

    public float getCurrentRadius() {
        return currentRadius;
    }

    public void setCurrentRadius(float currentRadius) {
        this.currentRadius = currentRadius;
    }

    public float getMinRadius() {
        return minRadius;
    }

    public float getMaxRadius() {
        return maxRadius;
    }

    /**
     * Draws the circle centred on the view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, currentRadius, paint);
    }
}
