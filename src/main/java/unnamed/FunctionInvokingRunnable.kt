package unnamed


/**
 * Runs one of several posted actions, selected by [kind].
 */
internal class FunctionInvokingRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * Treats target as a Function0 and invokes it; a target of another type throws
     * ClassCastException only when run.
     */
    override fun run() {
        val function = target as Function0<*>
        function.invoke()
    }
}
