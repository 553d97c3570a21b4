/*
 * Holds a product type and SKU list; invoke ignores its Pi argument and returns Unit.
 */
package com.dorrarex.iap.data.huawei

import com.dorrarex.iap.data.models.ProductType
import unnamed.Pi

internal class HuaweiIapRepositoryRequestSkuInfos1(
    private val productType: ProductType,
    private val skuList: List<String>,
) : Function1<Pi, Unit> {

    override fun invoke(p1: Pi): Unit = Unit
}
