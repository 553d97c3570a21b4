/*
 * Forwards an update only when its version compares greater than the installed app version, which
 * is read again on every emit. Equal or older versions are dropped. A failure to read the
 * installed version is rethrown into the collecting flow.
 */
package com.dorrarex.platform.components.appupdate.impl

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.getOwnAppVersion

internal class NewVersionFilter(
    private val downstream: FlowCollector<UpdateInfo>,
    private val appUpdate: AppUpdateImpl
) : FlowCollector<UpdateInfo> {

    override suspend fun emit(updateInfo: UpdateInfo) {
        val version = updateInfo.version
        val appVersion = appUpdate.application.getOwnAppVersion().getOrThrow()
        if (version > appVersion) {
            downstream.emit(updateInfo)
        }
    }
}
