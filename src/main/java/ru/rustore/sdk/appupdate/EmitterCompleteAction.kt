/*
 * Completes the wrapped single emitter successfully with Unit when invoked.
 */
package ru.rustore.sdk.appupdate

import unnamed.SingleEmitter

internal class EmitterCompleteAction(
    private val emitter: SingleEmitter<Unit>,
) : () -> Unit {
    override fun invoke() {
        emitter.onSuccess(Unit)
    }
}
