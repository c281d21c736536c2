/*
 * Caches serializers in two levels, first by Java class and then by the list of type arguments.
 * Each miss runs compute inside runCatching and stores the Result. An exception is therefore kept
 * as a cached failure and returned on later lookups instead of being rethrown.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache

internal class SerializerCache<T>(@JvmField val compute: (KClass<Any>, List<KType>) -> KSerializer<T>) : ParametrizedSerializerCache<T> {
    @JvmField
    val serializersByClass = ConcurrentHashMap<Class<*>, CollectionCache<T>>()
    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>?> {
        val cache = serializersByClass.getOrPut(key.java) { CollectionCache() }
        return cache.serializers.getOrPut(types.map(::KTypeWrapper)) {
            runCatching {
                compute(key, types)
            }
        }
    }
}
