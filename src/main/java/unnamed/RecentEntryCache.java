/*
 * Map cache that remembers the two most recently read entries, on top of the single cached entry
 * inherited from BackingMapCache. get tries the inherited cache first, then the two recent slots.
 * Only on a miss does it read the backing map, putting a non-null result into last and moving the
 * old last into previous. Keys in the recent slots are compared by identity, so an equal but
 * distinct key object misses and falls through to the map.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class RecentEntryCache<K, V> extends BackingMapCache<K, V> {
    @CheckForNull
    public transient volatile RecentEntry<K, V> last;
    @CheckForNull
    public transient volatile RecentEntry<K, V> previous;

    public RecentEntryCache(Map<K, V> map) {
        super(map);
    }

    @Override
    @CheckForNull
    public final V getIfCached(@CheckForNull Object key) {
        V v = super.getIfCached(key);
        if (v != null) {
            return v;
        }
        RecentEntry<K, V> recentEntry = this.last;
        // This is a reference comparison, not equals: a hit needs the very key object that was
        // used when the entry was stored.
        if (recentEntry != null && recentEntry.key == key) {
            return recentEntry.value;
        }
        RecentEntry<K, V> recentEntry2 = this.previous;
        if (recentEntry2 == null || recentEntry2.key != key) {
            return null;
        }
        // Promote the older entry so it becomes the most recent one
        this.previous = this.last;
        this.last = recentEntry2;
        return recentEntry2.value;
    }

    @Override
    public final void clearCache() {
        // All three slots are nulled, so no later lookup can return a value read before the clear.
        this.cachedEntry = null;
        this.last = null;
        this.previous = null;
    }

    @Override
    @CheckForNull
    public final V get(Object key) {
        Preconditions.checkNotNull(key);
        V cached = getIfCached(key);
        if (cached != null) {
            return cached;
        }
        Preconditions.checkNotNull(key);
        V value = backingMap.get(key);
        // Null results are not remembered, so a missing key goes to the backing map every time.
        if (value != null) {
            // For example, reading A then B leaves last=B and previous=A; reading A again hits
            // previous and swaps them to last=A, previous=B.
            RecentEntry recentEntry = new RecentEntry<>(key, value);
            this.previous = this.last;
            this.last = recentEntry;
        }
        return value;
    }

    public static final class RecentEntry<K, V> {
        public final K key;
        public final V value;

        public RecentEntry(K k, V v) {
            this.key = k;
            this.value = v;
        }
    }
}
