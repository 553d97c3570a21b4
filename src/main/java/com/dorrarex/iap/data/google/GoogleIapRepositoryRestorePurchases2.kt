/*
 * Picks the Play billing SKU type from the captured product type and returns a single that queries
 * purchases of that type through PurchasesQuery.
 */
package com.dorrarex.iap.data.google

import com.android.billingclient.api.BillingClient
import com.dorrarex.iap.data.models.ProductType
import unnamed.PurchasesQuery
import unnamed.RxSingleSource

// Lambda from GoogleIapRepository.restorePurchases: queries the purchases of the product's type
internal class GoogleIapRepositoryRestorePurchases2(
    private val productType: ProductType,
    private val repository: GoogleIapRepository
) : Function1<Boolean, RxSingleSource> {
    
    override fun invoke(needNetwork: Boolean): RxSingleSource {
        val isSubs = productType == ProductType.SUBSCRIPTION
        // Only ProductType.SUBSCRIPTION maps to SUBS; every other product type is queried as
        // INAPP.
        val skuType = if (isSubs) BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP
        
        // needNetwork only chooses the last PurchasesQuery argument, 1 when true and 0 when false.
        return if (needNetwork) {
            io.reactivex.internal.operators.single.ufb1d(PurchasesQuery(repository, skuType, isSubs, 1), 0)
        } else {
            io.reactivex.internal.operators.single.ufb1d(PurchasesQuery(repository, skuType, isSubs, 0), 0)
        }
    }
}
