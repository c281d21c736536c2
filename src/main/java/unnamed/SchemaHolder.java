/*
 * Holds two protobuf schema instances that are created once, when the class initializes.
 */
package unnamed;

public final class SchemaHolder {
    public static final ProtoConverter fullSchema;
    public static final com.google.crypto.tink.shaded.protobuf.r liteSchema;

    static {
        ProtoConverter protoConverter;
        try {
            // The full schema is created by reflection because its class may be absent. Any
            // failure, whether a missing class or a constructor error, leaves fullSchema null, so
            // readers must check it for null.
            protoConverter = (ProtoConverter) Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            protoConverter = null;
        }
        fullSchema = protoConverter;
        // Unlike the full schema, the lite schema is always created directly.
        liteSchema = new com.google.crypto.tink.shaded.protobuf.r();
    }
}
