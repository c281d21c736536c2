// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves; written from
// the app's use of it (the generic bases BaseVmVb*/BaseVmDb* and their subclasses).
package me.hgj.jetpackmvvm.base

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The class given as type argument [index] of [base] by the superclass chain of [start]. Type
 * variables are followed down the chain, so an app base such as `BaseFragment1<VM, VB>` passing
 * its own parameters on still resolves to the concrete subclass's arguments; a variable left open
 * resolves to its first bound.
 */
internal fun typeArgumentOf(start: Class<*>, base: Class<*>, index: Int): Class<*> {
    var bindings: Map<TypeVariable<*>, Type> = emptyMap()
    var current: Class<*> = start
    while (current != base) {
        val superclass = current.superclass
            ?: throw IllegalStateException("${start.name} does not extend ${base.name}")
        val generic = current.genericSuperclass
        val next = HashMap<TypeVariable<*>, Type>()
        if (generic is ParameterizedType) {
            val params = superclass.typeParameters
            generic.actualTypeArguments.forEachIndexed { i, arg ->
                next[params[i]] = if (arg is TypeVariable<*>) bindings[arg] ?: arg else arg
            }
        }
        bindings = next
        current = superclass
    }
    return rawClass(bindings[base.typeParameters[index]] ?: base.typeParameters[index])
}

private fun rawClass(type: Type): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> rawClass(type.rawType)
    is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(type.genericComponentType), 0).javaClass
    is TypeVariable<*> -> rawClass(type.bounds.firstOrNull() ?: Any::class.java)
    else -> Any::class.java
}
