package com.dorrarex.passwordmanager.promo.usecase.rateus

import android.content.pm.PackageManager
import unnamed.PlayStoreRateUsPlatform
import unnamed.ServiceAvailability

/**
 * What the system rating prompts can use: the Google Play platform, and whether the Huawei store
 * is installed with its services working.
 */
class SystemRateUsUseCase(
    val platform: PlayStoreRateUsPlatform,
    private val availability: ServiceAvailability,
) {
    fun isHuaweiStoreAvailable(): Boolean {
        val isStoreInstalled = try {
            platform.context.packageManager.getPackageInfo("com.huawei.appmarket", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return isStoreInstalled && availability.isHuaweiNoticeAvailable()
    }
}
