@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

/**
 * Helpers that start a two-argument suspend function with a given argument and completion.
 */
object CoroutineBuilders2 {
    @JvmStatic
    fun createCoroutine(
        function: Function2<*, *, *>,
        o: Any?,
        completion: Continuation2<Any>
    ): Continuation2<Any> = if (function is BaseContinuationImpl) {
        // Compiled suspend lambdas extend BaseContinuationImpl, so they can build their own
        // continuation with the argument already bound.
        function.create(o, completion)
    } else {
        val context = completion.context
        // Other functions are wrapped. This is an identity check against the singleton empty
        // context, and that case needs no context in the wrapper.
        if (context === EmptyCoroutineContext) {
            `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`(
                completion, function, o
            )
        } else {
            `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`(
                completion, context, function, o
            )
        }
    }

    @JvmStatic
    fun interceptOrSelf(t: Continuation2<Any>): Continuation2<Any> {
        return if (t is ContinuationImpl) {
            // Only ContinuationImpl can be intercepted. If no interceptor wraps it, the
            // continuation itself is used.
            t.intercepted() ?: t
        } else {
            t
        }
    }

    @JvmStatic
    fun createSimpleCoroutine(
        function: Function2<*, *, *>,
        o: Any?,
        completion: Continuation2<Any>,
    ): Any? {
        val context = completion.context
        val impl = if (context === EmptyCoroutineContext) {
            `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`(completion)
        } else {
            `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`(completion, context)
        }
        // Calls the function directly with the wrapper as its continuation. The result is either
        // the value or the suspension marker.
        return (function as Function2<Any?, Continuation2<Any?>, Any>).invoke(o, impl)
    }
}
