/*
 * Immutable holder for a header size, type and version; getType returns a fixed constant, not the
 * stored type field.
 */
package unnamed;

public final class AtomHeader implements TypedItem {
    public final int headerSize;
    public final int type;
    public final int version;

    @Override
    public final int getType() {
        // FourCC "avih" in little-endian byte order.
        return 1751742049;
    }

    public AtomHeader(int headerSize, int type, int version) {
        this.headerSize = headerSize;
        this.type = type;
        this.version = version;
    }
}
