/*
 * An ImmutableListMultimap with no entries and size 0, offered as one shared instance.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;

@GwtCompatible(serializable = true)
public final class EmptyListMultimap extends ImmutableListMultimap<Object, Object> {

    public EmptyListMultimap() {
        super(0, ImmutableMap.of());
    }

    /**
     * It is empty and immutable, so this single instance can be reused anywhere.
     */
    public static final EmptyListMultimap EMPTY = new EmptyListMultimap();

}
