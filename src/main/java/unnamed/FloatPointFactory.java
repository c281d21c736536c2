package unnamed;

/**
 * Implementations decide what role each of the three values plays.
 */
public interface FloatPointFactory {
  /**
   * Creates a curve from three float values.
   */
  Curve create(float a, float b, float c);
}
