package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

/**
 * TypeToken for deserialization of a Set of Objects.
 */
public final class SetObjectTypeToken extends TypeToken<Set<Object>> {}
