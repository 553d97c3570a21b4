/*
 * Update state carrying UpdateInfo with the download error flag fixed at true, which hashCode and
 * toString include as a constant.
 */
package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

data class NoConnection(val info: UpdateInfo) : MarkerInterface {

    override fun getUpdateInfo(): UpdateInfo = info

    override fun hashCode(): Int {
        return info.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "NoConnection(info=$info, isDownloadError=true)"
    }
}
