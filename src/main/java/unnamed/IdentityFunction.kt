package unnamed

import kotlin.jvm.internal.Lambda

class IdentityFunction : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns the passed in object unaltered.
     */
    override fun invoke(o: Any?): Any? {
        return o
    }
    companion object {
        /**
         * Shared [IdentityFunction] instance.
         */
        @JvmField
        val IDENTITY = IdentityFunction()
    }
}
