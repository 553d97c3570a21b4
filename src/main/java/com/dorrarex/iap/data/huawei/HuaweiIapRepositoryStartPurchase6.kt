/*
 * A PurchaseDetails callback whose invoke does nothing and returns Unit.
 */
package com.dorrarex.iap.data.huawei

import unnamed.PurchaseDetails

internal object HuaweiIapRepositoryStartPurchase6 : Function1<PurchaseDetails, Unit> {

    override fun invoke(p1: PurchaseDetails): Unit = Unit
}
