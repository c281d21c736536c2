package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

/**
 * Gson object constructor that returns a new, empty LinkedHashMap on each call, so deserialized
 * maps keep insertion order.
 */
public final class LinkedHashMapConstructor implements ObjectConstructor<Object> {

    @Override
    public final Object construct() {
        return new LinkedHashMap();
    }
}
