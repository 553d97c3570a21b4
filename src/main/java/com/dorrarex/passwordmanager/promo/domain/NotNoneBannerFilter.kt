/*
 * Predicate that passes every banner type except BANNER_NONE.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

internal object NotNoneBannerFilter : (BannerType) -> Boolean by { it != BannerType.BANNER_NONE }
