/*
 * Holds four shared factories, each turning a progress value and a min–max window into a Curve
 * with a start alpha and an end alpha between 0 and 255. fadeIn varies only the end alpha and
 * fadeOut only the start alpha. fadeInOut varies both over one window, and fadeThrough varies both
 * over two adjoining windows.
 */
package unnamed;

public final class ColorTransitions {
    public static final FloatPointFactory fadeIn = new FloatPointFactory() {
        @Override
        public Curve create(float progress, float min, float max) {
            int endAlpha = TransitionMath.lerp(0, min, max, 255, progress);
            return new Curve(255, endAlpha, true);
        }
    };
    public static final FloatPointFactory fadeOut = new FloatPointFactory() {
        @Override
        public Curve create(float progress, float min, float max) {
            int startAlpha = TransitionMath.lerp(255, min, max, 0, progress);
            return new Curve(startAlpha, 255, false);
        }
    };
    public static final FloatPointFactory fadeInOut = new FloatPointFactory() {
        @Override
        public Curve create(float progress, float min, float max) {
            int startAlpha = TransitionMath.lerp(255, min, max, 0, progress);
            int endAlpha = TransitionMath.lerp(0, min, max, 255, progress);
            return new Curve(startAlpha, endAlpha, false);
        }
    };
    public static final FloatPointFactory fadeThrough = new FloatPointFactory() {
        @Override
        public Curve create(float progress, float min, float max) {
            // The split point comes from MathUtils.lerp with 0.35. The start alpha then uses the
            // window from min to the split, and the end alpha uses the split to max, so the two
            // fades run one after the other.
            float fLerp = MathUtils.lerp(max, min, 0.35f, min);
            int startAlpha = TransitionMath.lerp(255, min, fLerp, 0, progress);
            int endAlpha = TransitionMath.lerp(0, fLerp, max, 255, progress);
            return new Curve(startAlpha, endAlpha, false);
        }
    };
}
