/*
 * A Throwable callback whose invoke does nothing and returns Unit.
 */
package com.dorrarex.iap.data.huawei

internal object HuaweiIapRepositoryRestorePurchases3 : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable): Unit = Unit
}
