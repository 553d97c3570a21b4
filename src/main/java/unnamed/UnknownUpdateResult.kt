/*
 * An update result of unknown kind that holds the update info, a download-error flag and an
 * optional error.
 */
package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

data class Unknown(

    val info: UpdateInfo,
    val isDownloadError: Boolean,
    val error: Throwable?

) : MarkerInterface {
    /**
     * Exposes info through the UpdateInfoProvider contract.
     */
    override fun getUpdateInfo(): UpdateInfo = info
}
