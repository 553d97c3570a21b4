package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2

/**
 * Helpers that start a two-argument suspend function with a given argument and completion.
 * They are the JVM standard library's coroutine intrinsics, so they call them.
 */
object CoroutineBuilders2 {
    /**
     * Compiled suspend lambdas extend BaseContinuationImpl, so they build their own continuation
     * with the argument already bound; other functions are wrapped (with no context in the wrapper
     * when the completion's context is the empty one).
     */
    @JvmStatic
    fun createCoroutine(
        function: Function2<*, *, *>,
        o: Any?,
        completion: Continuation<Any?>
    ): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        (function as suspend Any?.() -> Any?).createCoroutineUnintercepted(o, completion)

    /**
     * Only ContinuationImpl can be intercepted. If no interceptor wraps it, the continuation
     * itself is used.
     */
    @JvmStatic
    fun intercepted(t: Continuation<Any?>): Continuation<Any?> = t.intercepted()

    /**
     * Calls the function directly with a wrapper as its continuation. The result is either the
     * value or the suspension marker.
     */
    @JvmStatic
    fun createSimpleCoroutine(
        function: Function2<*, *, *>,
        o: Any?,
        completion: Continuation<Any?>,
    ): Any? =
        @Suppress("UNCHECKED_CAST")
        (function as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(o, completion)
}
