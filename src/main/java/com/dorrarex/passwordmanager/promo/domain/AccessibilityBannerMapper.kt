/*
 * Maps a boolean flag to BANNER_WEBSITES when true and to BANNER_NONE when false.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

internal object AccessibilityBannerMapper : (Boolean) -> BannerType by { bannerType ->
    when (bannerType) {
        true -> BannerType.BANNER_WEBSITES
        else -> BannerType.BANNER_NONE
    }
}
