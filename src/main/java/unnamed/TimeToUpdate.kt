package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/** Update-sheet state: an update is offered; apkInfo is the known download, available whether an app store offers it. */
internal data class TimeToUpdate(val info: UpdateInfo, val apkInfo: ApkDownloadInfo?, val available: Boolean) : UpdateInfoProvider {
    override fun getUpdateInfo(): UpdateInfo = info
}
