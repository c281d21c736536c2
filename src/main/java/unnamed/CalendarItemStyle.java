/*
 * Holds the look of one calendar day cell and applies it to a TextView. createFromStyle reads
 * insets, colors, stroke width and shape from a MaterialCalendarItem style resource into an
 * instance, and apply() then builds a layered background from those values. A stroke and a fill
 * drawable sit under a ripple clipped to the same shape, all inset by the stored margins. An
 * instance never changes after construction, so one style can be applied to many cells.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Styling information for a day cell of a Material calendar. */
public final class CalendarItemStyle {

  // Shape of each day cell's background.
  public final ShapeAppearanceModel shapeAppearance;

  // The inset bounds of a day cell background.
  @NonNull public final Rect insets;

  // State list that determine the fill of each day of month cell in the calendar.
  public final ColorStateList fillColor;

  // State list that determine the colors of the numbers in day cell in the calendar.
  public final ColorStateList textColor;

  // State list that determine the stroke colors of day cell in the calendar.
  public final ColorStateList strokeColor;

  // Stroke widths of day cell in the calendar.
  public final int strokeWidth;

  public CalendarItemStyle(
      ColorStateList fillColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      ShapeAppearanceModel shapeAppearance,
      @NonNull Rect insets) {
    // checkArgumentNonnegative throws IllegalArgumentException, so a Rect with any negative side
    // fails here and no instance is created. The Rect itself is stored by reference, not copied.
    Preconditions.checkArgumentNonnegative(insets.left);
    Preconditions.checkArgumentNonnegative(insets.top);
    Preconditions.checkArgumentNonnegative(insets.right);
    Preconditions.checkArgumentNonnegative(insets.bottom);

    this.insets = insets;
    this.textColor = textColor;
    this.fillColor = fillColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * Creates a new CalendarItemStyle from the attributes of the given MaterialCalendarItem style.
   */
  @NonNull
  public static CalendarItemStyle createFromStyle(@StyleRes int styleId, @NonNull Context context) {
    // A style id of 0 means no style, so it is rejected with IllegalArgumentException before any
    // attributes are read.
    Preconditions.checkArgument(styleId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    TypedArray calendarItemStyle =
        context.obtainStyledAttributes(styleId, R.styleable.MaterialCalendarItem);
    // Missing inset attributes fall back to 0. getDimensionPixelOffset truncates the scaled value,
    // unlike getDimensionPixelSize, which is used for the stroke width below and rounds up to at
    // least one pixel for a non-zero size.
    int leftInset =
        calendarItemStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
    int topInset =
        calendarItemStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
    int rightInset =
        calendarItemStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
    int bottomInset =
        calendarItemStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
    Rect insets = new Rect(leftInset, topInset, rightInset, bottomInset);
    ColorStateList itemFillColor =
        MaterialResources.getColorStateList(
            context, calendarItemStyle, R.styleable.MaterialCalendarItem_itemFillColor);
    ColorStateList itemTextColor =
        MaterialResources.getColorStateList(
            context, calendarItemStyle, R.styleable.MaterialCalendarItem_itemTextColor);
    ColorStateList itemStrokeColor =
        MaterialResources.getColorStateList(
            context, calendarItemStyle, R.styleable.MaterialCalendarItem_itemStrokeColor);
    int strokeWidth =
        calendarItemStyle.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
    // When either shape attribute is absent its resource id is 0. The builder then receives 0 for
    // that appearance or overlay.
    ShapeAppearanceModel shapeAppearanceModel =
        ShapeAppearanceModel.builder(
                context,
                calendarItemStyle.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                calendarItemStyle.getResourceId(
                    R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0))
            .build();
    // The TypedArray is recycled only after the last attribute read above. Reading from it after
    // this line is not allowed.
    calendarItemStyle.recycle();

    return new CalendarItemStyle(
        itemFillColor, itemTextColor, itemStrokeColor, strokeWidth, shapeAppearanceModel, insets);
  }

  public void apply(@NonNull TextView view, @Nullable ColorStateList backgroundColor) {
    // Background and mask are separate drawables given the same shape, so the ripple is clipped to
    // exactly the cell's shape outline.
    MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable();
    MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable();
    backgroundDrawable.setShapeAppearanceModel(shapeAppearance);
    maskDrawable.setShapeAppearanceModel(shapeAppearance);
    // A non-null backgroundColor passed by the caller replaces the style's fillColor for this cell
    // only. The stored field stays unchanged.
    backgroundDrawable.setFillColor(backgroundColor != null ? backgroundColor : fillColor);
    backgroundDrawable.setStroke(strokeWidth, strokeColor);
    view.setTextColor(textColor);
    // The ripple uses the text color at alpha 30 of 255, roughly 12% opacity.
    RippleDrawable ripple =
        new RippleDrawable(textColor.withAlpha(30), backgroundDrawable, maskDrawable);
    // The inset shrinks the whole ripple and background inside the view. A 48 px wide cell with
    // left and right insets of 4 draws a 40 px wide background.
    ViewCompat.setBackground(
        view,
        new InsetDrawable(ripple, insets.left, insets.top, insets.right, insets.bottom));
  }
}
