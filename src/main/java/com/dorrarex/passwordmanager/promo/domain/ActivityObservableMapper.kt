/*
 * Emits each banner type in list order; an empty list emits a single BANNER_NONE instead.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

import io.reactivex.Observable

internal object ActivityObservableMapper : (List<BannerType>) -> Observable<BannerType> by {
    Observable
        .fromIterable(it)
        .defaultIfEmpty(BannerType.BANNER_NONE)
}
