/*
 * An encoder that always fails, throwing EncodingException with the object's canonical class name.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ThrowingObjectEncoder implements ObjectEncoder {
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        ThrowingObjectEncoder fallbackEncoder = JsonDataEncoderBuilder.ooOoooo;
        // A null obj throws NullPointerException before the message is built; for anonymous or
        // local classes getCanonicalName returns null, so the message ends in "null".
        throw new EncodingException(StringBuilderUtil.newBuilder("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
