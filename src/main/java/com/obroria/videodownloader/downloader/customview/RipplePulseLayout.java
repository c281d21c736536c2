/*
 * The animator and onDraw communicate through two fields. The animator writes fraction on every
 * frame and requests a redraw, and onDraw turns that fraction into a radius and an alpha for one
 * circle. animationRunning records whether a pulse is wanted, while animator records whether one
 * is actually ticking. Detaching clears only the animator, which lets onAttachedToWindow tell a
 * pulse that should resume from one that was stopped. The attributes are read once in the
 * constructor, so they fix the radii, timing, colour and style for the life of the view.
 */
package com.obroria.videodownloader.downloader.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obroria.videodownloader.downloader.R;

/**
 * A layout that draws a circle pulsing out from its centre behind its children: the radius grows
 * from startRadius to endRadius while the circle fades out, once every duration ms, until
 * stopRippleAnimation. rippleType 0 fills the circle, 1 draws its outline strokeWidth wide.
 */
public class RipplePulseLayout extends RelativeLayout {
    /**
     * These match the values of the rippleType attribute; any value other than 1 is drawn as fill.
     */
    public static final int RIPPLE_TYPE_FILL = 0;
    public static final int RIPPLE_TYPE_STROKE = 1;

    /**
     * The one paint is shared by every frame; onDraw overrides its alpha for a single circle and
     * then puts it back.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both radii are in pixels from getDimension; an endRadius of 0 means half the smaller side of
     * the view.
     */
    private float startRadius;
    private float endRadius;
    /**
     * The length of one pulse in ms, 1000 when the attribute is absent.
     */
    private int duration;
    /**
     * Null while stopped or detached, even if animationRunning is still true.
     */
    private ValueAnimator animator;
    /**
     * Progress of the current pulse, from 0 to 1.
     */
    private float fraction;
    private boolean animationRunning;

    public RipplePulseLayout(Context context) {
        this(context, null);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this call the circle would never be drawn.
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RipplePulseLayout);
        try {
            startRadius = a.getDimension(R.styleable.RipplePulseLayout_startRadius, 0f);
            endRadius = a.getDimension(R.styleable.RipplePulseLayout_endRadius, 0f);
            duration = a.getInt(R.styleable.RipplePulseLayout_duration, 1000);
            paint.setColor(a.getColor(R.styleable.RipplePulseLayout_rippleColor, Color.WHITE));
            int type = a.getInt(R.styleable.RipplePulseLayout_rippleType, RIPPLE_TYPE_FILL);
            if (type == RIPPLE_TYPE_STROKE) {
                paint.setStyle(Paint.Style.STROKE);
                // The 2f default is in pixels, not dp.
                paint.setStrokeWidth(a.getDimension(R.styleable.RipplePulseLayout_strokeWidth, 2f));
            } else {
                paint.setStyle(Paint.Style.FILL);
            }
        } finally {
            a.recycle();
        }
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }

    /**
     * Starting again while running does nothing.
     */
    public void startRippleAnimation() {
        if (animationRunning) return;
        animationRunning = true;
        startAnimator();
    }

    private void startAnimator() {
        // Each start builds a fresh animator that loops forever, so every pulse restarts at 0.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Stops the pulse and clears the circle.
     */
    public void stopRippleAnimation() {
        if (!animationRunning) return;
        animationRunning = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // The redraw that follows runs onDraw with animationRunning false, so the circle
        // disappears.
        fraction = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.draw runs onDraw before dispatchDraw, which is why the circle sits behind the
        // children.
        super.onDraw(canvas);
        if (!animationRunning) return;
        // For example, with endRadius 0 and a 200 x 120 view, maxRadius is 60.
        float maxRadius = endRadius > 0 ? endRadius : Math.min(getWidth(), getHeight()) / 2f;
        // With startRadius 10, maxRadius 60 and fraction 0.5, the radius is 35 and the alpha below
        // is 127.
        float radius = startRadius + (maxRadius - startRadius) * fraction;
        int alpha = paint.getAlpha();
        // This replaces the alpha of rippleColor for the draw.
        paint.setAlpha((int) (255 * (1f - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setAlpha(alpha);
    }

    /**
     * A pulse left running while detached starts again on attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animationRunning && animator == null) startAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops updates from invalidating a detached view; the running flag is left as
        // it is.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
