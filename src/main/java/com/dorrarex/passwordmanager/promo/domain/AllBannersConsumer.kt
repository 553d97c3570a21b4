/*
 * Forwards each banner list it receives to the repository's subject, whose subscribers then
 * receive that list.
 */
package com.dorrarex.passwordmanager.promo.domain

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

internal class AllBannersConsumer(

    private val repository: PromoBannersRepository

) : (List<BannerType>) -> Unit by {

    repository.subject.onNext(it)
}
