/*
 * Fails any single emitter with a RuStoreException stating that no update is available.
 */
package ru.rustore.sdk.appupdate

import unnamed.SingleEmitter
import ru.rustore.sdk.core.exception.RuStoreException

internal class UpdateUnavailableAction : (SingleEmitter<*>) -> Unit {
    override fun invoke(emitter: SingleEmitter<*>) {
        val e = RuStoreException("update not available")
        emitter.onError(e)
    }
}
