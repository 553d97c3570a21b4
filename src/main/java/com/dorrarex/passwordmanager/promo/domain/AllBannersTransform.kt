/*
 * Turns the array of values from the combined sources into a list of banner types.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

import unnamed.MergedLambda

// Keeps the banner types other than BANNER_NONE from the combined sources
internal object AllBannersTransform : (Array<Any?>) -> List<BannerType> by {
    @Suppress("UNCHECKED_CAST")
    val banners = (it.asSequence().filter(BannerTypeFilter) as Sequence<BannerType>)
        .filter(NotNoneBannerFilter)
    @Suppress("UNCHECKED_CAST")
    val result = kotlin.sequences.ufb1d.Ꭵ(kotlin.sequences.ufb1d.ᗮ(banners), MergedLambda(25)) as Sequence<BannerType>
    result.toList()
}
