/*
 * Holds a product type and a SkuInfo; invoke ignores its Pi argument and returns Unit.
 */
package com.dorrarex.iap.data.huawei

import com.dorrarex.iap.data.models.ProductType
import unnamed.Pi
import unnamed.SkuInfo

internal class HuaweiIapRepositoryStartPurchase5(
    private val productType: ProductType,
    private val skuInfo: SkuInfo,
) : Function1<Pi, Unit> {

    override fun invoke(p1: Pi): Unit = Unit
}
