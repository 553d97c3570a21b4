/*
 * Runs the bootstrapper block with this object as its receiver and passes each action it
 * dispatches to the consumer set by attach. Its coroutine context comes from scope, which dispose
 * cancels.
 */
package unnamed

import com.arkivanov.mvikotlin.core.utils.internal.atomic

import kotlin.coroutines.CoroutineContext

internal class HandlerScope<T : Any>(
    private val bootstrapper: BootstrapperScope<T>.() -> Unit,
    private val scope: StoreScope,
) : ActionBootstrapper<T>, ContextOwner, BootstrapperScope<T> {

    private val consumerRef = atomic<((T) -> Unit)?>(null)

    override fun dispose() {
        AppUtils3.cancel(scope, null)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.context

    override fun attach(actionConsumer: ActionConsumer<T>) {
        consumerRef.value = actionConsumer
    }

    override fun invoke() {
        this.bootstrapper()
    }

    fun dispatch(action: T) {
        // Throws if attach has not stored a consumer yet, so attach must come first.
        consumerRef.value!!.invoke(action)
    }
}
