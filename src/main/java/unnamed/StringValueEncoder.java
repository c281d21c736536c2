/*
 * Value encoder that writes a string into the encoder context as a single value.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class StringValueEncoder implements ValueEncoder {

    @Override
    public final void encode(final Object value, final Object encoderContext) throws IOException {

        // Both arguments are cast first, so input of the wrong type throws ClassCastException
        // before anything is written.
        String string = (java.lang.String) value;

        ValueEncoderContext context = (com.google.firebase.encoders.ValueEncoderContext) encoderContext;

        final ThrowingObjectEncoder encoder = JsonDataEncoderBuilder.ooOoooo;

        context.add(string);
    }
}
