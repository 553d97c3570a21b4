/*
 * A callback for a PurchaseDetails list whose invoke does nothing and returns Unit.
 */
package com.dorrarex.iap.data.huawei

import unnamed.PurchaseDetails

internal object HuaweiIapRepositoryRestorePurchases2 : Function1<List<PurchaseDetails>, Unit> {

    override fun invoke(p1: List<PurchaseDetails>): Unit = Unit
}
