/*
 * Static helper returning list.mutableCopyWithCapacity(newCapacity) for a BooleanList, typed as
 * the general ProtobufList.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;

public final class ProtobufLists {

    public static Internal.ProtobufList copyWithCapacity(Internal.BooleanList list, int newCapacity) {
        return list.mutableCopyWithCapacity(newCapacity);
    }

}
