/*
 * Implements the protobuf lite unknown-field schema, where each GeneratedMessageLite keeps
 * unrecognized fields in an UnknownFieldSetLite on its unknownFields field. These methods read or
 * replace that set, give a message its own mutable set on demand, append tagged values, merge
 * sets, size and serialize them plainly or as message set items, and freeze them. Appends build
 * the tag as the field number shifted left three bits, OR the wire type.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite;
import com.google.crypto.tink.shaded.protobuf.WireFormat;
import com.google.crypto.tink.shaded.protobuf.Writer;

import java.io.IOException;

public final class UnknownFieldSchemaLite extends com.google.crypto.tink.shaded.protobuf.a0 {
    @Override
    public final int OOOoooo(Object fields) {
        return ((UnknownFieldSetLite) fields).getSerializedSize();
    }

    /**
     * Wire type 2, length-delimited; field 5 gives tag (5 << 3) | 2 = 42.
     */
    @Override
    public final void OOooooo(Object fields, int i, ByteString byteString) {
        ((UnknownFieldSetLite) fields).oOooooo((i << 3) | 2, byteString);
    }

    /**
     * OoOOooo and oOOOooo both store the given set on the message, replacing the one it held.
     */
    @Override
    public final void OoOOooo(Object message, Object fields) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) fields;
        ((GeneratedMessageLite) message).unknownFields = unknownFieldSetLite;
    }

    /**
     * The default instance is shared by messages that have no unknown fields, so a message still
     * pointing at it gets a fresh set of its own before anything is appended; later calls return
     * that same set.
     */
    @Override
    public final UnknownFieldSetLite OoOoooo(Object message) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) message;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessageLite.unknownFields;
        if (unknownFieldSetLite == UnknownFieldSetLite.getDefaultInstance()) {
            UnknownFieldSetLite created = new UnknownFieldSetLite();
            generatedMessageLite.unknownFields = created;
            return created;
        }
        return unknownFieldSetLite;
    }

    /**
     * Freezes the set the message currently holds, in place.
     */
    @Override
    public final void OooOooo(Object message) {
        ((GeneratedMessageLite) message).unknownFields.makeImmutable();
    }

    @Override
    public final void OoooOoo(Object fields, com.google.crypto.tink.shaded.protobuf.e writer) throws IOException {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) fields;
        // Writes every field as a message set item, in the writer's field order
        if (Writer.FieldOrder.ASCENDING == Writer.FieldOrder.DESCENDING) {
            int index = unknownFieldSetLite.ooooooo;
            while (--index >= 0) {
                writer.ooOOooo(WireFormat.getTagFieldNumber(unknownFieldSetLite.Ooooooo[index]), unknownFieldSetLite.oOooooo[index]);
            }
        } else {
            // Ooooooo holds tags and oOooooo values at matching indexes, with ooooooo as the
            // count; getTagFieldNumber drops the wire type bits, so tag 42 becomes field 5.
            for (int index = 0; index < unknownFieldSetLite.ooooooo; index++) {
                writer.ooOOooo(WireFormat.getTagFieldNumber(unknownFieldSetLite.Ooooooo[index]), unknownFieldSetLite.oOooooo[index]);
            }
        }
    }

    @Override
    public final void Ooooooo(Object fields, int i, long j) {
        ((UnknownFieldSetLite) fields).oOooooo((i << 3) | 1, j);
    }

    @Override
    public final void oOOOooo(Object message, Object fields) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) fields;
        ((GeneratedMessageLite) message).unknownFields = unknownFieldSetLite;
    }

    /**
     * An other set equal to the empty default returns fields itself without allocating; otherwise
     * UnknownFieldSetLite.Ooooooo combines both.
     */
    @Override
    public final UnknownFieldSetLite oOoOooo(Object fields, Object other) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) fields;
        UnknownFieldSetLite otherFieldSetLite = (UnknownFieldSetLite) other;
        if (otherFieldSetLite.equals(UnknownFieldSetLite.getDefaultInstance())) {
            return unknownFieldSetLite;
        }
        return UnknownFieldSetLite.Ooooooo(unknownFieldSetLite, otherFieldSetLite);
    }

    @Override
    public final void oOooOoo(Object fields, com.google.crypto.tink.shaded.protobuf.e writer) throws IOException {
        ((UnknownFieldSetLite) fields).writeTo(writer);
    }

    /**
     * Wire type 3 starts a group; the nested set is stored as the value.
     */
    @Override
    public final void oOooooo(Object fields, int i, Object group) {
        ((UnknownFieldSetLite) fields).oOooooo((i << 3) | 3, (UnknownFieldSetLite) group);
    }

    /**
     * Wire type 0, varint, so the tag is just the shifted field number: field 3 gives 24.
     */
    @Override
    public final void ooOoooo(Object fields, int i, long j) {
        ((UnknownFieldSetLite) fields).oOooooo(i << 3, j);
    }

    /**
     * Size of the message set encoding that OoooOoo writes; OOOoooo sizes the plain encoding that
     * oOooOoo writes.
     */
    @Override
    public final int oooOooo(Object fields) {
        return ((UnknownFieldSetLite) fields).getSerializedSizeAsMessageSet();
    }

    @Override
    public final UnknownFieldSetLite ooOOooo() {
        return new UnknownFieldSetLite();
    }

    /**
     * Returns the set as held, which may be the shared default instance; unlike OoOoooo, this
     * never replaces it.
     */
    @Override
    public final UnknownFieldSetLite oOOoooo(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    /**
     * Freezes and returns the same instance, not a copy.
     */
    @Override
    public final UnknownFieldSetLite ooooOoo(Object fields) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) fields;
        unknownFieldSetLite.makeImmutable();
        return unknownFieldSetLite;
    }

    /**
     * Wire type 5, fixed 32-bit; field 1 gives tag (1 << 3) | 5 = 13.
     */
    @Override
    public final void ooooooo(Object fields, int i, int i2) {
        ((UnknownFieldSetLite) fields).oOooooo((i << 3) | 5, i2);
    }

    @Override
    public final void OOOOooo() {
    }
}
