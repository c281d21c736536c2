/*
 * Draws a linear progress bar in a coordinate space centered on the bounds. adjustCanvas must run
 * first in each draw pass: it moves and clips the canvas and sets containerWidth,
 * displayedTrackThickness and displayedCornerRadius, which fillTrack and fillIndicator then read.
 * Show and hide animations shrink the thickness through trackThicknessFraction and may flip the
 * canvas so the thinner bar hugs one edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearProgressDelegate extends ProgressDrawingDelegate<LinearProgressIndicatorSpec> {
    /**
     * Width of the drawing area; starts at 300 and is replaced by the bounds width in each
     * adjustCanvas.
     */
    public float containerWidth = 300f;
    /**
     * Zero until adjustCanvas sets it to the spec thickness times trackThicknessFraction.
     */
    public float displayedTrackThickness;
    public float displayedCornerRadius;
    public LinearProgressDelegate(@NonNull LinearProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public final void fillIndicator(
            @NonNull Canvas canvas,
            @NonNull Paint paint,
            @FloatRange(from = 0f, to = 1f) float startFraction,
            @FloatRange(from = 0f, to = 1f) float endFraction,
            @ColorInt int color) {

        // Equal fractions mean an empty segment; without this return the math below would still
        // paint a shape one corner diameter wide.
        if (startFraction == endFraction) {
            return;
        }

        // The left edge moves over containerWidth minus one corner diameter and the right edge
        // adds that diameter back, so ends stay round; e.g. width 300, radius 4, fractions 0.25 to
        // 0.5 give startX -150+73=-77 and endX -150+146+8=4, while 0 to 1 spans -150 to 150.
        float left = -containerWidth / 2;
        float cornerDiameter = 2 * displayedCornerRadius;
        float trackRadius = (containerWidth - cornerDiameter);
        float startX = (left + startFraction * trackRadius);
        float endX = (left + endFraction * trackRadius + cornerDiameter);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);

        RectF segmentRect =
                new RectF(startX, -displayedTrackThickness / 2, endX, displayedTrackThickness / 2);
        canvas.drawRoundRect(segmentRect, displayedCornerRadius, displayedCornerRadius, paint);
    }

    @Override
    public final void fillTrack(@NonNull Canvas canvas, @NonNull Paint paint) {
        // Folds the drawable's current alpha into the track color so fading the drawable also
        // fades the track.
        int color = MaterialColors.compositeARGBWithAlpha(
                ((LinearProgressIndicatorSpec) spec).trackColor, drawable.getAlpha());
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);

        // Spans the full width, centered on the origin set by adjustCanvas.
        RectF trackRect =
                new RectF(
                        -containerWidth / 2,
                        -displayedTrackThickness / 2,
                        containerWidth / 2,
                        displayedTrackThickness / 2);

        float radius = displayedCornerRadius;

        canvas.drawRoundRect(trackRect, radius, radius, paint);
    }

    @Override
    public final void adjustCanvas(
            @NonNull Canvas canvas, @NonNull Rect bounds, @FloatRange(from = 0f, to = 1f)  float trackThicknessFraction) {
        // Stored first because the clip below and both fill methods measure from it.
        containerWidth = bounds.width();
        float trackThickness = ((LinearProgressIndicatorSpec) spec).trackThickness;
        // Moves the origin to the center of bounds, then down by half of any extra height; e.g.
        // height 20 with thickness 4 puts the center 10+8=18 below the top, so the track sits on
        // the bottom edge.
        canvas.translate(
                bounds.left + bounds.width() / 2f,
                bounds.top
                        + bounds.height() / 2f
                        + Math.max(0, (bounds.height() - ((LinearProgressIndicatorSpec) spec).trackThickness) / 2f));

        // When the spec's ooooooo flag is set, mirrors horizontally so fractions grow from the
        // right.
        if (((LinearProgressIndicatorSpec) spec).ooooooo) {
            canvas.scale(-1f, 1f);
        }
        // Flips vertically while showing with showAnimationBehavior 1 or hiding with
        // hideAnimationBehavior 2, which changes which edge the shift below hugs.
        if ((drawable.isShowing()
                && ((LinearProgressIndicatorSpec) spec).showAnimationBehavior
                == 1)
                || (drawable.isHiding()
                && ((LinearProgressIndicatorSpec) spec).hideAnimationBehavior
                == 2)) {
            canvas.scale(1f, -1f);
        }

        if (drawable.isShowing() || drawable.isHiding()) {
            // Shifts by (fraction - 1) times half the thickness so the thinner bar keeps its top
            // on the full track's top; e.g. thickness 4 and fraction 0.5 give a shift of -1 and a
            // 2-pixel bar from -2 to 0.
            canvas.translate(0, ((trackThicknessFraction - 1f) * ((LinearProgressIndicatorSpec) spec).trackThickness / 2));
        }
        // Clips to the full spec thickness, not the displayed one.
        canvas.clipRect(
                -containerWidth / 2, -trackThickness / 2, containerWidth / 2, trackThickness / 2);

        // Both values scale with the fraction, so at 1 the spec sizes apply and at 0 the bar has
        // no height.
        this.displayedTrackThickness = trackThicknessFraction
                * ((LinearProgressIndicatorSpec) spec).trackThickness;
        this.displayedCornerRadius = trackThicknessFraction
                * ((LinearProgressIndicatorSpec) spec).trackCornerRadius;
    }

    @Override
    public final int getPreferredWidth() {
        return -1;
    }

    @Override
    public final int getPreferredHeight() {
        // Equal to the spec thickness, in which case the extra downward shift in adjustCanvas is
        // zero.
        return ((LinearProgressIndicatorSpec) spec).trackThickness;
    }
}
