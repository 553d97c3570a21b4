/*
 * Chooses which rate-us flow to show, based on the app's installer package and which stores are
 * present on the device. If the Play Store installed the app, the result is GOOGLE only when the
 * Play Store package resolves and the platform reports that a review is available. If the Huawei
 * store installed it, the result is HUAWEI when the use case says that store is available. For any
 * other installer, Google is tried first and then Huawei. Every path that fails its checks falls
 * back to KPM.
 */
package com.dorrarex.passwordmanager.promo.usecase.rateus

import android.content.pm.PackageManager

import unnamed.PackageSignatureUtils
import unnamed.PlayStoreRateUsPlatform

class SystemRateUsRateUsTypeProvider(
    private val useCase: SystemRateUsUseCase
) : () -> RateUsType {

    override fun invoke(): RateUsType {
        // This cast throws ClassCastException if the use case holds any other platform type.
        val platform = useCase.platform as PlayStoreRateUsPlatform
        val packageName = platform.context.packageName

        val gPlay = "com.android.vending"
        val packageManager = platform.context.packageManager

        return when {
            gPlay == PackageSignatureUtils.getInstallerName(packageManager, packageName) -> {
                // getPackageInfo throws NameNotFoundException when the Play Store package is not
                // installed, and that case maps to false.
                val isGooglePlay = try {
                    packageManager.getPackageInfo(gPlay, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }

                when {
                    isGooglePlay && platform.isReviewAvailable -> RateUsType.GOOGLE
                    else -> RateUsType.KPM
                }
            }

            "com.huawei.appmarket" == PackageSignatureUtils.getInstallerName(packageManager, packageName) ->
                when (useCase.isHuaweiStoreAvailable()) {
                    true -> RateUsType.HUAWEI
                    else -> RateUsType.KPM
                }

            else -> {
                // The same Play Store presence check as above, repeated for unknown installers.
                val isGooglePlay = try {
                    packageManager.getPackageInfo(gPlay, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }

                when {
                    isGooglePlay && platform.isReviewAvailable -> RateUsType.GOOGLE
                    // Huawei is checked only after Google fails, so a device with both stores gets
                    // GOOGLE.
                    useCase.isHuaweiStoreAvailable() -> RateUsType.HUAWEI
                    else -> RateUsType.KPM
                }
            }
        }
    }
}
