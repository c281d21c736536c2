/*
 * Declares three shape operations: adding an arc within a rectangle, testing containment, and
 * building from seven floats.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface PathShapeBuilder {

    void addArc(RectF rect, float angle, ShapeData shape);

    boolean contains(ShapeData modShape);

    ShapeData createShape(float top, float left, float bottom, float right, float scltop, float scleft, float degrees);

}
