/*
 * Chooses the password-check banner from a checking result, showing it only for an Ok result with
 * masterHash set and at least one risky app.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType
import com.dorrarex.passwordmanager.security.data.CheckingResultType

import unnamed.CheckingResult

internal object CheckBannerMapper : (CheckingResult) -> BannerType by { checkingInfo ->
    val result = checkingInfo.checkingResultType
    when {
        result == CheckingResultType.Ok && checkingInfo.masterHash -> {
            val mediumAppsCount = checkingInfo.mediumRiskApps
            val criticalAppsCount = checkingInfo.criticalRiskApps

            // Example: 0 medium and 2 critical apps gives true and BANNER_PASSCHECK, while 0 and 0
            // gives BANNER_NONE.
            val showTotallyThreatsBanner = (mediumAppsCount > 0 || criticalAppsCount > 0)
            val bannerType = if (showTotallyThreatsBanner) BannerType.BANNER_PASSCHECK else BannerType.BANNER_NONE
            bannerType
        }
        else -> BannerType.BANNER_NONE
    }
}
