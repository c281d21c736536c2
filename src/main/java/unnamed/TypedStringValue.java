/*
 * Holds a name string and reports a fixed type code for the Value interface.
 */
package unnamed;

public final class TypedStringValue implements Value {
    public final String name;

    @Override // Value
    public final int getType() {
        return 1852994675;
    }

    public TypedStringValue(String str) {
        this.name = str;
    }
}
