package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/** Update-sheet state: the download or install needs requiredSpace bytes more storage. */
data class NotEnoughSpace(val requiredSpace: Long, val info: UpdateInfo, val isDownloadError: Boolean) : MarkerInterface {
    override fun getUpdateInfo(): UpdateInfo = info
}
