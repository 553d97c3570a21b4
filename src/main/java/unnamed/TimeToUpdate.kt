package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/**
 * Update-sheet state: an update is offered; apkInfo is the known download, available whether an app
 * store offers it, showRemindLater whether the sheet offers "later" (and may be closed).
 */
internal data class TimeToUpdate(val info: UpdateInfo, val apkInfo: ApkDownloadInfo?, val available: Boolean, val showRemindLater: Boolean) : UpdateInfoProvider {
    override fun getUpdateInfo(): UpdateInfo = info

    /** The download size the screen shows; Long.MIN_VALUE (shown as nothing) when an app store offers the update or the size is unknown. */
    val size: Long get() = if (available) Long.MIN_VALUE else apkInfo?.size ?: Long.MIN_VALUE
}
