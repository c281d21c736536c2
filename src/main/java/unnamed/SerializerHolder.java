/*
 * Wraps one nullable serializer, set once in the constructor and exposed to Kotlin as a plain
 * field through JvmField.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.Nullable;

public final class SerializerHolder<T> {
    @JvmField
    @Nullable
    public final KSerializer<T> serializer;

    public SerializerHolder(@Nullable KSerializer<T> serializer) {
        this.serializer = serializer;
    }
}
