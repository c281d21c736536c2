/*
 * Encodes a Map.Entry as a message of two fields, writing the key under descriptor oOOoooo and
 * then the value under OOOoooo.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the encoder is given something other than an
        // entry and an object encoder context.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(com.google.firebase.encoders.proto.ooooooo.oOOoooo, entry.getKey());
        objectEncoderContext.add(com.google.firebase.encoders.proto.ooooooo.OOOoooo, entry.getValue());
    }
}
