/*
 * A contract for building a ky from seven floats, checking a ky, and applying one to a RectF with
 * a float.
 */
package unnamed;

import android.graphics.RectF;

public interface ShapeBuilder {
    void applyTo(RectF rectF, float f, ky result);

    ky create(float first, float second, float third, float fourth, float fifth, float sixth, float seventh);

    boolean isValid(ky result);
}
