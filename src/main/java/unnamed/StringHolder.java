/*
 * Mutable box with one public String, null until set, so several pieces of code can share and
 * change one value.
 */
package unnamed;

public final class StringHolder {
    public String value;
}
