/*
 * Ready-to-download update state holding its UpdateInfo, a size and a remind-later flag.
 */
package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

data class ReadyToDownload(
    val info: UpdateInfo,
    val size: Long,
    val showRemindLater: Boolean
) : UpdateInfoProvider {
    override fun getUpdateInfo(): UpdateInfo = info
}
