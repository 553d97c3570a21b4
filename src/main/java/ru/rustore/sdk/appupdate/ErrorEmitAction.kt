/*
 * Passes a RuStoreException on to the wrapped emitter as an error; ServiceBindAction hands it to
 * ServiceHolder.bind.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.SingleEmitter

internal class ErrorEmitAction(
    private val emitter: SingleEmitter<Unit>,
) : (RuStoreException) -> Unit {
    override fun invoke(error: RuStoreException) {
        emitter.onError(error)
    }
}
