/*
 * Binds a service for one single emitter. It builds the ServiceConnection from the emitter and
 * arranges for it to be unbound when the emitter is disposed, before binding starts. Any exception
 * along the way, including a failed cast to DisposableSingleEmitter, reaches the emitter as an
 * error.
 */
package ru.rustore.sdk.appupdate

import android.content.ServiceConnection
import unnamed.DisposableSingleEmitter
import unnamed.ServiceHolder
import unnamed.SingleEmitter

internal class ServiceBindAction(
    private val manager: ServiceHolder,
    private val block: (SingleEmitter<Unit>) -> ServiceConnection,
) : (SingleEmitter<Unit>) -> Unit {
    override fun invoke(emitter: SingleEmitter<Unit>) {
        runCatching {
            val connection = block(emitter)
            val unbind = ServiceUnbindAction(manager, connection)
            val disposable = emitter as DisposableSingleEmitter<*>
            // Unbind on dispose, or right away if the emitter is already disposed
            if (!disposable.isDisposed.get()) {
                disposable.disposeAction.set(unbind)
            } else {
                unbind.invoke()
            }
            ServiceHolder.bind(manager.context, ErrorEmitAction(emitter), connection)
        }.onFailure { e ->
            emitter.onError(e)
        }
    }
}
