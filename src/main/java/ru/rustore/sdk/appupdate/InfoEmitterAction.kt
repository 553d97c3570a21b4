/*
 * Adapts an AppUpdateInfo single emitter to a plain function: each received info goes to the
 * emitter's onSuccess.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import unnamed.SingleEmitter

internal class InfoEmitterAction(
    private val emitter: SingleEmitter<AppUpdateInfo>
) : (AppUpdateInfo) -> Unit {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        emitter.onSuccess(appUpdateInfo)
    }

}
