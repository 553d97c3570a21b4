/*
 * Declares a coroutine context element that callers can check for active or cancelled state,
 * start, cancel with a cause, suspend on until joined, attach children to and watch on completion
 * through disposable handlers.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

public interface Job : CoroutineContext.Element {

    public val isActive: Boolean
    public val isCancelled: Boolean

    public fun getCancellationException(): CancellationException

    public fun start(): Boolean

    public fun cancel(cause: CancellationException?)

    public suspend fun join()

    public fun attachChild(child: kotlinx.coroutines.ufb39): ChildHandle

    public fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle

    public fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: (Throwable?) -> Unit,
    ): DisposableHandle
}
