package com.dorrarex.iap.data.huawei

import unnamed.ActivityResult

/**
 * Any other code yields false, including a cancelled activity.
 */
internal object HuaweiIapRepositoryStartPurchase2 : Function1<ActivityResult, Boolean> {

    // matches the request code passed to startResolutionForResult
    override fun invoke(result: ActivityResult): Boolean =
        result.resultCode == 321
}
