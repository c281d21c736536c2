/*
 * Gson factory that returns the stored number adapter only when the raw type is exactly Number.
 * Subclasses such as Integer, and every other type, get null, so Gson moves on to its other
 * factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class NumberTypeAdapterFactory implements TypeAdapterFactory {
    public final NumberTypeAdapter numberAdapter;

    public NumberTypeAdapterFactory(NumberTypeAdapter numberTypeAdapter) {
        this.numberAdapter = numberTypeAdapter;
    }

    @Override // com.google.gson.TypeAdapterFactory
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() == Number.class) {
            return (TypeAdapter<T>) this.numberAdapter;
        }
        return null;
    }
}
