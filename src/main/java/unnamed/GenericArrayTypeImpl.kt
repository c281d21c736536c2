/*
 * Implements GenericArrayType for a given component type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import kotlin.reflect.typeToString

@ExperimentalStdlibApi
class GenericArrayTypeImpl(@JvmField val componentType: Type) : GenericArrayType, Type {
    /**
     * Equals any GenericArrayType with an equal component, so hashCode uses only the component to
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is GenericArrayType && componentType == other.genericComponentType
    override fun hashCode(): Int = componentType.hashCode()
    override fun getGenericComponentType(): Type = componentType
    /**
     * Renders the component's typeToString form followed by [].
     */
    override fun getTypeName(): String = "${componentType.typeToString()}[]"
    override fun toString(): String = typeName
}
