package unnamed

/** Lambda object to return [Class.getComponentType] from a [Class]. */
object ComponentTypeGetter : (Class<*>) -> Class<*>? {
    /**
     * Null when the class is not an array type.
     */
    override fun invoke(clazz: Class<*>): Class<*>? = clazz.componentType
}
