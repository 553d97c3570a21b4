/*
 * Installs and later restores the thread-context elements of a coroutine context.
 * updateThreadContext returns a state that must be passed back to restoreThreadContext with the
 * same context. A count of 0 gives the NO_THREAD_ELEMENTS sentinel, any other count gives a folded
 * ThreadState, and a single element object updates and restores itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = EntitySelectionListener<Any>("NO_THREAD_ELEMENTS", 13)

// Fold operations over the context: count the elements, find the single element, collect the states
private val countAll = DispatchFunction6(20)
private val findOne = DispatchFunction6(21)
private val updateState = DispatchFunction6(22)

fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countAll)!!

fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A caller may pass a precomputed count or element, and null makes it fold again.
    val state = countOrElement ?: threadContextElements(context)
    if (state === 0) {
        return NO_THREAD_ELEMENTS
    }
    return if (state is Int) {
        context.fold(ThreadState(state, context), updateState)
    } else {
        (state as ThreadContextElement).updateThreadContext(context)
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState !is ThreadState) {
        (context.fold(null, findOne) as ThreadContextElement).restoreThreadContext(context, oldState)
        return
    }
    // Restore in reverse order of installation
    var index = oldState.elements.size - 1
    if (index < 0) {
        return
    }
    while (true) {
        // The post-decrement restores from the last index down, so three elements are restored as
        // 2, 1, 0.
        val thisIndex = index--
        val element = oldState.elements[thisIndex]
        element!!.restoreThreadContext(context, oldState.values[thisIndex])
        if (index < 0) {
            return
        }
    }
}
