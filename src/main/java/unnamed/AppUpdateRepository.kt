package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.ApkDownloadInfo
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/** The served update: its description and the APK's download information (AppUpdateRepositoryImpl). */
internal interface AppUpdateRepository {
    suspend fun getLatestUpdateInfo(): Result<UpdateInfo>

    suspend fun getApkDownloadInfo(url: String): Result<ApkDownloadInfo>
}
