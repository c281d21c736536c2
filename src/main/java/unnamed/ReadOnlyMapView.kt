package unnamed

/**
 * Combines MutableMap with MapView, narrowing readOnlyMap to return Map<K, V>.
 */
interface ReadOnlyMapView<K, V> : MutableMap<K, V>, MapView<K, V> {
    override fun readOnlyMap(): Map<K, V>
}
