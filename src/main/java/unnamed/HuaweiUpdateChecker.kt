/*
 * Receives app-update callbacks from the Huawei update SDK and fans the update result out to every
 * registered listener. onUpdateInfo turns the result intent's extras into an AppUpdateInfo, or
 * into null when there is no intent. The SDK store-error and market callbacks are ignored.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.core.content.IntentCompat

import com.huawei.hms.jos.AppUpdateClient
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

import java.util.concurrent.CopyOnWriteArraySet

class HuaweiUpdateChecker(
    val context: Context
) : CheckUpdateCallBack {

    val appUpdateClient: AppUpdateClient = JosApps.getAppUpdateClient(context)

    /**
     * Copy-on-write set, so listeners added or removed during a broadcast do not disturb that
     * iteration.
     */
    val listeners = CopyOnWriteArraySet<SourceHolder3>()

    override fun onMarketInstallInfo(intent: Intent?) = Unit

    override fun onMarketStoreError(responseCode: Int) = Unit

    override fun onUpdateStoreError(responseCode: Int) = Unit

    override fun onUpdateInfo(intent: Intent?) {
        val info = if (intent != null) {
            // Missing integer extras default to Int.MIN_VALUE and a missing exit flag defaults to
            // false, so absent values stay distinguishable from real codes.
            val status = intent.getIntExtra("status", Int.MIN_VALUE)
            val rtnCode = intent.getIntExtra("failcause", Int.MIN_VALUE)
            val reason = intent.getStringExtra("failreason")
            val isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false)
            val buttonStatus = intent.getIntExtra("buttonstatus", Int.MIN_VALUE)
            val upgradeInfo = IntentCompat.getSerializableExtra(
                intent,
                "updatesdk_update_info",
                ApkUpgradeInfo::class.java
            )
            AppUpdateInfo(status, rtnCode, reason, isExit, buttonStatus, upgradeInfo)
        } else {
            null
        }
        Logger.info("onUpdateInfo. info=$info")
        // Sending happens while holding this object's lock, so broadcasts from concurrent update
        // callbacks do not interleave.
        synchronized(this) {
            listeners.forEach { it.source.trySend(info) }
        }
    }
}
