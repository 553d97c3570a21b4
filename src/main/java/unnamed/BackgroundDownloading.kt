package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/** Update-sheet state: the APK downloads in the background, the sheet closed. */
data class BackgroundDownloading(val info: UpdateInfo) : DownloadProgressState {
    override fun getUpdateInfo(): UpdateInfo = info
}
