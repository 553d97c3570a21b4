/*
 * Holds an update whose file has finished downloading, along with flags for showing a progress bar
 * and for an install in progress. The update info is exposed through UpdateInfoProvider. copy,
 * equals, hashCode and toString give data-class value semantics over the same four fields, so all
 * of them must change together when a field is added.
 */
package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

import java.io.File

class DownloadComplete(
    val info: UpdateInfo,
    val file: File,
    val isShowProgressBar: Boolean,
    val isInstalling: Boolean
) : UpdateInfoProvider {

    override fun getUpdateInfo(): UpdateInfo = info

    fun copy(
        info: UpdateInfo = this.info,
        file: File = this.file,
        isShowProgressBar: Boolean = this.isShowProgressBar,
        isInstalling: Boolean = this.isInstalling
    ) = DownloadComplete(info, file, isShowProgressBar, isInstalling)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadComplete) return false

        // updateInfo is read through getUpdateInfo, which returns info. Two instances are equal
        // only when all four fields match.
        if (updateInfo != other.updateInfo) return false
        if (file != other.file) return false
        if (isShowProgressBar != other.isShowProgressBar) return false
        if (isInstalling != other.isInstalling) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 before adding each next
     * hash, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = updateInfo.hashCode()
        result = 31 * result + file.hashCode()
        result = 31 * result + isShowProgressBar.hashCode()
        result = 31 * result + isInstalling.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadComplete(info=$updateInfo, file=$file, isShowProgressBar=$isShowProgressBar, isInstalling=$isInstalling)"
    }
}
