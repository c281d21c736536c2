/*
 * A contract for a popup that can be shown, dismissed and invalidated.
 */
package unnamed;

public interface Popup {
    void dismiss();

    void invalidate();

    void show();
}
