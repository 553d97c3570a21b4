/*
 * Forwards a RuStoreException to the wrapped single emitter as its error, so that single ends in
 * failure.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.SingleEmitter

public class EmitterErrorAction(
    private val emitter: SingleEmitter<Unit>,
) : (RuStoreException) -> Unit {
    override fun invoke(error: RuStoreException) {
        emitter.onError(error)
    }
}
