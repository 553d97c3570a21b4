@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.DispatchedCoroutine

object CoroutineContextUtils {
    /**
     * Combines [context] with [addedContext]; when either side reports matching elements,
     * both are folded before being joined.
     */
    @JvmStatic
    fun mergeContexts(
        context: CoroutineContext,
        addedContext: CoroutineContext,
        isNewCoroutine: Boolean,
    ): CoroutineContext {
        // The same fold is applied to both contexts. A plain plus is used only when neither one
        // matches.
        val hasDispatcher = context.fold(false, IndexedFunction2(19)) as Boolean
        val hasDispatcher1 = addedContext.fold(false, IndexedFunction2(19)) as Boolean
        if (!hasDispatcher && !hasDispatcher1) {
            return context.plus(addedContext)
        }
        var remaining = addedContext
        // On this path context is always folded, and addedContext is folded only when it matched
        // itself.
        val folded = context.fold(EmptyCoroutineContext, IndexedFunction2(20)) as CoroutineContext
        if (hasDispatcher1) {
            remaining = remaining.fold(EmptyCoroutineContext, IndexedFunction2(21)) as CoroutineContext
        }
        return folded.plus(remaining)
    }

    /**
     * Merges the scope's context with [context] and adds the default dispatcher
     * when no interceptor is present.
     */
    @JvmStatic
    fun withDefaultDispatcher(
        scope: ScopeContextHolder,
        context: CoroutineContext,
    ): CoroutineContext {
        val mergedContext = mergeContexts(scope.coroutineContext, context, true)
        val defaultDispatcher = DispatcherProvider.defaultDispatcher
        // The default dispatcher is added only when no ContinuationInterceptor is present, so an
        // interceptor already there is kept.
        return if (mergedContext !== defaultDispatcher && mergedContext[ContinuationInterceptor] == null) {
            mergedContext + defaultDispatcher
        } else {
            mergedContext
        }
    }

    /**
     * Walks the caller frames up to the first [ThreadLocalDispatchedCoroutine] and saves
     * [context] with [oldValue] in it; the walk stops at a dispatched coroutine.
     */
    @JvmStatic
    fun saveThreadLocalContext(
        continuation: ContinuationHandle,
        context: CoroutineContext,
        oldValue: Any?,
    ): ThreadLocalDispatchedCoroutine<*>? {
        var completion: ThreadLocalDispatchedCoroutine<*>? = null
        // Nothing is saved and null is returned unless continuation is a CallerStackFrame and
        // context holds a DispatcherKey element.
        if (continuation is CallerStackFrame && context[DispatcherKey] != null) {
            var frame: CallerStackFrame = continuation
            // The walk ends at a DispatchedCoroutine, at a frame with no caller, or at the first
            // ThreadLocalDispatchedCoroutine. The starting frame is never checked.
            while (frame !is DispatchedCoroutine<*>) {
                frame = frame.callerFrame ?: break
                if (frame is ThreadLocalDispatchedCoroutine<*>) {
                    completion = frame
                    break
                }
            }
            completion?.saveContext(context, oldValue)
            return completion
        }
        return completion
    }
}
