/*
 * Completes a Unit single emitter with success each time it is called with no argument.
 */
package ru.rustore.sdk.appupdate

import unnamed.SingleEmitter

internal class UnitEmitterAction(
    private val emitter: SingleEmitter<Unit>,
) : () -> Unit {
    override fun invoke() {
        emitter.onSuccess(Unit)
    }
}
