/*
 * Immutable update-check result: status codes, failure reason, exit flag and upgrade details.
 */
package unnamed

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo

data class AppUpdateInfo(
    val status: Int,
    val rtnCode: Int,
    val reason: String?,
    val isExit: Boolean,
    val buttonStatus: Int,
    val apkUpgradeInfo: ApkUpgradeInfo?
)
