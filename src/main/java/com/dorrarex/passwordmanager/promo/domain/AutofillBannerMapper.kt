/*
 * Maps a boolean flag to BANNER_AUTOFILL when true and to BANNER_NONE when false.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

internal object AutofillBannerMapper : (Boolean) -> BannerType by { bannerType ->
    when (bannerType) {
        true -> BannerType.BANNER_AUTOFILL
        else -> BannerType.BANNER_NONE
    }
}
