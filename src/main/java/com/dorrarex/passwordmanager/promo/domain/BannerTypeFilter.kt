/*
 * Predicate that accepts only BannerType instances and rejects null and every other type.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

internal object BannerTypeFilter : (Any?) -> Boolean by { it is BannerType }
