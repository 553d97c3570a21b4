/*
 * Maps the user's boolean choice to BANNER_FCM when true and to BANNER_NONE when false.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

internal object FcmBannerMapper : (Boolean) -> BannerType by { userChoice ->
    when (userChoice) {
        true -> BannerType.BANNER_FCM
        else -> BannerType.BANNER_NONE
    }
}
