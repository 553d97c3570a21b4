/*
 * Disposes the handle of each AwaitAllHandle in the array when onThrowable is called; disposeAll
 * can also be called directly.
 */
package unnamed

internal class DisposeHandlersOnCancel(val handlers: Array<AwaitAllHandle>) : ThrowableListener {
    override fun toString(): String = "DisposeHandlersOnCancel[$handlers]"

    fun disposeAll() {
        handlers.forEach { it.handle.dispose() }
    }

    override fun onThrowable(e: Throwable) = disposeAll()
}
