/*
 * Places its children on circles around a centre view using ConstraintLayout circular constraints,
 * and draws itself as a fully rounded filled shape. Children are grouped by a level tag, and each
 * group is spread evenly around one circle; level 2 uses a smaller radius. Inflation arranges the
 * children directly, while adding or removing a child reposts updateRunnable on the view's
 * handler.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RadialViewGroup extends ConstraintLayout {
    /**
     * Replaces the plain background, so colour changes go through setBackgroundColor to keep the
     * rounded shape.
     */
    public MaterialShapeDrawable backgroundShape;
    /**
     * Pixel radius of the outer circle. A change takes effect only at the next arrangement.
     */
    public int circleRadius;
    public final TaskRunnable4 updateRunnable;

    public RadialViewGroup(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override // android.view.ViewGroup
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // Circular constraints are keyed by view id, so a child without one gets a generated id.
        if (view.getId() == -1) {
            view.setId(ViewCompat.generateViewId());
        }
        Handler handler = getHandler();
        if (handler != null) {
            // Removing a pending copy first means several adds before it runs leave only one
            // posting. With no handler, as before attachment, nothing is posted.
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        arrangeChildrenInCircle();
    }

    @Override // android.view.ViewGroup
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    public void arrangeChildrenInCircle() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        HashMap hashMap = new HashMap();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // The centre view and children tagged "skip" keep their existing constraints.
            if (childAt.getId() != R.id.circle_center && !"skip".equals(childAt.getTag())) {
                Integer num = (Integer) childAt.getTag(R.id.material_clock_level);
                // Children without a level tag join level 1.
                if (num == null) {
                    num = 1;
                }
                if (!hashMap.containsKey(num)) {
                    hashMap.put(num, new ArrayList());
                }
                ((List) hashMap.get(num)).add(childAt);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            List list = (List) entry.getValue();
            // Level 2 gets 66% of the radius: with circleRadius 300, Math.round(198.0) gives 198.
            // Every other level uses the full radius.
            int iRound = ((Integer) entry.getKey()).intValue() == 2 ? Math.round(this.circleRadius * 0.66f) : this.circleRadius;
            float f = 0.0f;
            for (View view : (List<View>) list) {
                constraintSet.constrainCircle(view.getId(), R.id.circle_center, iRound, f);
                // Angles start at 0 and step by 360 divided by the group size, so 3 children sit
                // at 0, 120 and 240 degrees.
                f += 360.0f / ((float) list.size());
            }
        }
        constraintSet.applyTo(this);
    }

    public RadialViewGroup(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, (ViewGroup) this);
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        this.backgroundShape = materialShapeDrawable;
        // Relative corners of 0.5 make a fully rounded shape, which is a circle when the view is
        // square.
        materialShapeDrawable.setCornerSize(new RelativeCornerSize(0.5f));
        // -1 is opaque white.
        this.backgroundShape.setFillColor(ColorStateList.valueOf(-1));
        ViewCompat.setBackground(this, this.backgroundShape);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RadialViewGroup, i, 0);
        // Defaults to 0, which places every arranged child on the centre.
        this.circleRadius = typedArrayObtainStyledAttributes.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);
        this.updateRunnable = new TaskRunnable4(this, 5);
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override // android.view.View
    public final void setBackgroundColor(@ColorInt int i) {
        this.backgroundShape.setFillColor(ColorStateList.valueOf(i));
    }
}
