/*
 * Adapts a Unit single emitter to a RuStoreException handler: each call forwards the error to the
 * emitter's onError.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.SingleEmitter

internal class ErrorEmitterAction(
    private val emitter: SingleEmitter<Unit>
) : (RuStoreException) -> Unit {

    override fun invoke(error: RuStoreException) {
        emitter.onError(error)
    }

}
