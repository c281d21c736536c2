/*
 * Provides a static method that does nothing when called.
 */
package unnamed;

public final class NoOpUtil {
    public static void noOp() {
    }
}
