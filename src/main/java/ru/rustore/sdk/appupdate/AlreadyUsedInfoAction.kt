/*
 * Fails any single emitter with an IllegalStateException telling the caller to request fresh
 * update info again.
 */
package ru.rustore.sdk.appupdate

import unnamed.SingleEmitter

internal class AlreadyUsedInfoAction : (SingleEmitter<*>) -> Unit {
    override fun invoke(emitter: SingleEmitter<*>) {
        val e = IllegalStateException(
            "AppUpdateInfo object is already used. Call the method getAppUpdateInfo() again"
        )
        emitter.onError(e)
    }
}
