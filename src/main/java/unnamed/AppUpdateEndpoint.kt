package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/** Where the update's description is read from (AppUpdateEndpointImpl: the CDN's update file). */
interface AppUpdateEndpoint {
    suspend fun getLatestUpdateInfo(): UpdateInfo
}
