package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.SetMultimap;

/**
 * Combines BaseMultimap with Guava's SetMultimap and exposes the backing SetMultimap through
 * delegate.
 */
@GwtCompatible
public interface ExtendedSetMultimap<K, V> extends BaseMultimap<K, V>, SetMultimap<K, V> {
    SetMultimap<K, V> delegate();
}
