/*
 * Captures Map<Object, Object> as a full generic type for Gson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<Object, Object>> {}
