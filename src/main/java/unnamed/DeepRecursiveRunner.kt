/*
 * Runs a DeepRecursiveFunction block as a coroutine in which each recursive call suspends instead
 * of nesting on the thread stack. Each callRecursive records the argument in value and the caller
 * in continuation, then returns COROUTINE_SUSPENDED. A call into a different DeepRecursiveFunction
 * also swaps block and wraps the caller, so the previous block comes back along with the result.
 * resumeWith, with the runner acting as its own outermost continuation, clears continuation and
 * stores the final result.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE",
    "UNCHECKED_CAST"
)

package unnamed

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DeepRecursiveRunner<T, R>(
    param: T,
    block: suspend DeepRecursiveScope<T, R>.(T) -> R,
) : DeepRecursiveScope<T, R>(), Continuation<R> {
    /**
     * Argument for the next block run; it starts as the initial parameter.
     */
    private var value: Any? = param

    // Block of the function that is currently being run
    private var block: suspend DeepRecursiveScope<*, *>.(Any?) -> Any? =
        block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?

    // initially the continuation is this runner itself
    private var continuation: Continuation<Any?>? = this as Continuation<Any?>

    // Result of the last resumed call
    private var result: Result<Any?> = Result.success(UNINITIALIZED)

    override suspend fun callRecursive(value: T): R {
        return suspendCoroutineUninterceptedOrReturn { data ->
            continuation = data as Continuation<Any?>
            this@DeepRecursiveRunner.value = value
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S {
        return suspendCoroutineUninterceptedOrReturn { data ->
            val newBlock = this.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            val currentBlock = this@DeepRecursiveRunner.block
            // Recursing into the same function only needs the caller recorded.
            if (newBlock != currentBlock) {
                // switching to another function: restore the current one when the call completes
                this@DeepRecursiveRunner.block = newBlock
                val cont = data as Continuation<Any?>
                continuation = Continuation(EmptyCoroutineContext) {
                    this@DeepRecursiveRunner.block = currentBlock
                    continuation = cont
                    result = it
                }
            } else {
                continuation = data as Continuation<Any?>
            }
            this@DeepRecursiveRunner.value = value
            COROUTINE_SUSPENDED
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        continuation = null
        this.result = result
    }

}

/**
 * A private object gives a marker that no caller-supplied value can equal.
 */
private object RecursionMarker
private val UNINITIALIZED: Any = RecursionMarker
