/*
 * Builds an IapClient from the owner's context by calling Iap.getIapClient each time invoke runs.
 */
package com.dorrarex.iap.data.huawei

import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient

internal class HuaweiIapRepositoryIapClient2(
    private val owner: HuaweiIapRepository,
) : Function0<IapClient> {

    override fun invoke(): IapClient =
        Iap.getIapClient(owner.context)
}
