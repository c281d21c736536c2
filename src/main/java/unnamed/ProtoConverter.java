/*
 * Converts a protobuf message into a value of type R.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

public interface ProtoConverter<R> {
    R convert(MessageLite proto);
}
