package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/**
 * Carries update info, a download-error flag and an optional cause.
 */
data class Unknown(

    val info: UpdateInfo,
    val isDownloadError: Boolean,
    val error: Throwable?

) : UpdateResult {
    /**
     * Exposes info through the UpdateResult contract.
     */
    override val updateInfo: UpdateInfo
        get() = info
}
