/*
 * Interface for objects that report an int type code through getType; it fixes no meaning or range
 * for the value.
 */
package unnamed;

public interface TypedItem {
    int getType();
}
