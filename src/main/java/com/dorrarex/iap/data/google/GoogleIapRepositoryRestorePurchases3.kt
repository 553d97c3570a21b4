/*
 * Accepts an InvisibleActivityState and returns Unit with an empty body; the repository, product
 * type and history flag it holds are fixed at construction.
 */
package com.dorrarex.iap.data.google

import com.dorrarex.iap.data.models.ProductType
import unnamed.InvisibleActivityState

// Empty callback from GoogleIapRepository.restorePurchases
internal class GoogleIapRepositoryRestorePurchases3(
    private val repository: GoogleIapRepository,
    private val productType: ProductType,
    private val queryPurchaseHistory: Boolean
) : Function1<InvisibleActivityState, Unit> {
    override fun invoke(state: InvisibleActivityState) {
    }
}
