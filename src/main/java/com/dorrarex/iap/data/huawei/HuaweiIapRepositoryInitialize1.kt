/*
 * Maps a readiness flag to S4. When true, it returns L4.ᴶ. When false, it passes
 * InitializeSubscriber(owner) and 0 to ufb1d and applies ᵀ(si0.`יּ`) to the result.
 */
package com.dorrarex.iap.data.huawei

import unnamed.InitializeSubscriber
import unnamed.L4
import unnamed.S4
import unnamed.si0

internal class HuaweiIapRepositoryInitialize1(
    private val owner: HuaweiIapRepository,
) : Function1<Boolean, S4> {

    override fun invoke(isReady: Boolean): S4 =
        if (isReady) L4.ᴶ
        else io.reactivex.internal.operators.completable.ufb1d(InitializeSubscriber(owner), 0).ᵀ(si0.`יּ`)
}
