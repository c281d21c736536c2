package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    /**
     * Ignores the source and always returns the immutable empty map.
     */
    public static Map createEmptyMap(com.applovin.impl.i5 source) {
        return Collections.emptyMap();
    }
}
