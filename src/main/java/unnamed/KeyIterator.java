/*
 * Iterator over map entries that yields each entry's key; elements that are not entries throw
 * ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator extends TransformingIterator {
    @Override
    public final Object key(Object obj) {
        return ((Map.Entry) obj).getKey();
    }

    public KeyIterator(Iterator iterator) {
        super(iterator);
    }
}
