package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/** Update-sheet state: the APK downloads while the sheet shows it. */
data class Downloading(val info: UpdateInfo) : DownloadProgressState {
    override fun getUpdateInfo(): UpdateInfo = info
}
