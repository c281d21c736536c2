/*
 * Returns false for every combination of deserializers, config and class, without reading any of
 * them.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.deser.Deserializers;

public final class DeserializerHelper {
    public static boolean canHandleClass(Deserializers deserializers, DeserializationConfig config, Class type) {
        return false;
    }
}
