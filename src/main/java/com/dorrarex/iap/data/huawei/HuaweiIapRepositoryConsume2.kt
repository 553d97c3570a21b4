/*
 * Holds a PurchaseDetails; invoke ignores its Pi argument and returns Unit.
 */
package com.dorrarex.iap.data.huawei

import unnamed.Pi
import unnamed.PurchaseDetails

internal class HuaweiIapRepositoryConsume2(
    private val purchase: PurchaseDetails,
) : Function1<Pi, Unit> {

    override fun invoke(p1: Pi): Unit = Unit
}
