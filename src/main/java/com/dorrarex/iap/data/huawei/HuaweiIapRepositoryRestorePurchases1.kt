/*
 * Holds a product type and a history flag; invoke ignores its Pi argument and returns Unit.
 */
package com.dorrarex.iap.data.huawei

import com.dorrarex.iap.data.models.ProductType
import unnamed.Pi

internal class HuaweiIapRepositoryRestorePurchases1(
    private val productType: ProductType,
    private val queryPurchaseHistory: Boolean,
) : Function1<Pi, Unit> {

    override fun invoke(p1: Pi): Unit = Unit
}
