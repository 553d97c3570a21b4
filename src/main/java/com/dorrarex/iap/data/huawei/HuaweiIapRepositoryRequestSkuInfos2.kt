/*
 * A callback for a SkuInfo list whose invoke does nothing and returns Unit.
 */
package com.dorrarex.iap.data.huawei

import unnamed.SkuInfo

internal object HuaweiIapRepositoryRequestSkuInfos2 : Function1<List<SkuInfo>, Unit> {

    override fun invoke(p1: List<SkuInfo>): Unit = Unit
}
