/*
 * Holds two 16-float matrix buffers and a time-indexed queue of matrices, plus a helper that
 * builds a rotation about the Y axis from a column-major 4x4 matrix.
 */
package unnamed;

import com.google.android.exoplayer2.util.GlUtil;
import com.google.android.exoplayer2.util.TimedValueQueue;

public final class RotationTracker {
    public boolean rotationChanged;
    public final float[] rotationMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    public final TimedValueQueue<float[]> timedMatrices = new TimedValueQueue<>();

    public static void setYRotation(float[] matrix, float[] rotation) {
        GlUtil.setToIdentity(matrix);
        // Entries 8 and 10 of rotation, divided by their combined length, serve as sine and
        // cosine. For example, 3 and 4 give length 5, so matrix[0] and matrix[10] become 0.8,
        // matrix[2] becomes 0.6 and matrix[8] becomes -0.6. If both entries are 0, the divisions
        // produce NaN.
        matrix[0] = rotation[10] / ((float) Math.sqrt((rotation[8] * rotation[8]) + (rotation[10] * rotation[10])));
        matrix[2] = rotation[8] / ((float) Math.sqrt((rotation[8] * rotation[8]) + (rotation[10] * rotation[10])));
        matrix[8] = -(rotation[8] / ((float) Math.sqrt((rotation[8] * rotation[8]) + (rotation[10] * rotation[10]))));
        matrix[10] = rotation[10] / ((float) Math.sqrt((rotation[8] * rotation[8]) + (rotation[10] * rotation[10])));
    }
}
