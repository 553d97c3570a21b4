/*
 * Turns a subscription flag into a completable source that consumes the captured purchase with the
 * captured repository.
 */
package com.dorrarex.iap.data.google

import io.reactivex.internal.operators.completable.ufb1d
import unnamed.ConsumeAction
import unnamed.PurchaseDetails
import unnamed.RxCompletableSource

// Lambda from GoogleIapRepository.consume
internal class GoogleIapRepositoryConsumeLambda(
    private val repository: GoogleIapRepository,
    private val purchase: PurchaseDetails
) : Function1<Boolean, RxCompletableSource> {
    
    override fun invoke(isSubscription: Boolean): RxCompletableSource {
        return when {
            // The branches differ only in the last ConsumeAction argument: 0 for a subscription
            // and 1 for an in-app product, while ufb1d gets 0 in both.
            isSubscription -> {
                // subscription
                ufb1d(ConsumeAction(purchase, repository, 0), 0)
            }
            else -> {
                // in-app product
                ufb1d(ConsumeAction(purchase, repository, 1), 0)
            }
        }
    }
}
