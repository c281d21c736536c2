/*
 * Adapts AtomicLong values for Gson through a numeric delegate TypeAdapter: reading wraps the
 * delegate's Number in a new AtomicLong, and writing hands the current long to the delegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends TypeAdapter {

    public final TypeAdapter delegate;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Number num = (Number) this.delegate.read(jsonReader);
        // longValue truncates a fractional Number, so 2.9 read from JSON becomes an AtomicLong
        // holding 2.
        return new AtomicLong(num.longValue());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        AtomicLong atomicLong = (AtomicLong) obj;
        this.delegate.write(jsonWriter, Long.valueOf(atomicLong.get()));
    }

    public AtomicLongAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }
}
