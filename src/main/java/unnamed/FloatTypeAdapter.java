/*
 * Gson adapter that reads and writes numbers as JSON floats. Reading narrows a double to Float,
 * writing narrows any Number to float, and JSON null passes through both ways.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FloatTypeAdapter extends TypeAdapter {
    public FloatTypeAdapter() {
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() != JsonToken.NULL) {
            // The value is read as a double and then cast, so precision drops to float: 0.1 is
            // read as 0.1f, about 0.100000001.
            return (float) in.nextDouble();
        }
        in.nextNull();
        return null;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter out, Object o) throws IOException {
        Number value = (Number) o;
        if (value == null) {
            out.nullValue();
            return;
        }
        float floatValue = value.floatValue();
        Gson.ooooooo(floatValue);
        // Other Number types are replaced by their float value, so the text written is the
        // float's: Double 1.23456789 is written as 1.2345679.
        if (!(value instanceof Float)) {
            value = Float.valueOf(floatValue);
        }
        out.value(value);
    }
}
