/*
 * Returns provider.getNullValue(ctxt) and lets any JsonMappingException it throws pass to the
 * caller.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.NullValueProvider;

public final class NullValueHelper {
    public static Object resolveNullValue(NullValueProvider provider, DeserializationContext ctxt) throws JsonMappingException {
        return provider.getNullValue(ctxt);
    }
}
