/*
 * Delivers at most one terminal event to a Single.ResultCallback. Success, error and dispose all
 * compete to set one atomic flag, and only the first caller runs the onDispose hook and then
 * notifies downstream.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class DisposableSingleEmitter<T : Any>(
    val downstream: Single.ResultCallback<T>
) : SingleEmitter<T>, Disposable {
    val disposed = AtomicBoolean()
    val onDispose = AtomicReference<(() -> Unit)?>(null)

    override fun isDisposed(): Boolean = disposed.get()

    fun onSuccess(t: T?) {
        if (disposed.compareAndSet(false, true)) {
            // The hook runs before downstream is notified.
            onDispose.get()?.invoke()
            downstream.onSuccess(t)
        }
    }

    fun onError(error: Throwable) {
        if (disposed.compareAndSet(false, true)) {
            onDispose.get()?.invoke()
            downstream.onError(error)
        }
    }

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            onDispose.get()?.invoke()
        }
    }
}
