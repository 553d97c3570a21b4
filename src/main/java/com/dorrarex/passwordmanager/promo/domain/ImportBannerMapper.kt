/*
 * Maps a nullable flag: only true gives BANNER_IMPORT, and both false and null give BANNER_NONE.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

internal object ImportBannerMapper : (Boolean?) -> BannerType by { showImport ->
    when (showImport) {
        true -> BannerType.BANNER_IMPORT
        else -> BannerType.BANNER_NONE
    }
}
