/*
 * Accepts an InvisibleActivityState and returns Unit with an empty body; the repository, product
 * type and SkuInfo are only stored at construction.
 */
package com.dorrarex.iap.data.google

import com.dorrarex.iap.data.models.ProductType
import unnamed.InvisibleActivityState
import unnamed.SkuInfo

// Empty callback from GoogleIapRepository.startPurchase
internal class GoogleIapRepositoryStartPurchase1(
    private val repository: GoogleIapRepository,
    private val productType: ProductType,
    private val skuInfo: SkuInfo
) : Function1<InvisibleActivityState, Unit> {
    override fun invoke(state: InvisibleActivityState) {
    }
}
