/*
 * Loads the two map field schemas once, when the class initializes. The full schema is loaded by
 * reflection and left null if any Exception occurs; the lite schema is created directly.
 */
package unnamed;

public final class MapFieldSchemas {
    public static final com.google.crypto.tink.shaded.protobuf.m mapFieldSchemaFull;
    public static final com.google.crypto.tink.shaded.protobuf.n mapFieldSchemaLite;

    static {
        // Optional class; stays null when it cannot be loaded.
        com.google.crypto.tink.shaded.protobuf.m schema = null;
        try {
            schema = (com.google.crypto.tink.shaded.protobuf.m) Class.forName("com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            schema = null;
        }
        mapFieldSchemaFull = schema;
        // Always non-null, unlike the full schema.
        mapFieldSchemaLite = new com.google.crypto.tink.shaded.protobuf.n();
    }
}
