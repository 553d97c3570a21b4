/*
 * Wraps a Status so that, given an Activity, it yields S4 from ufb1d that starts the status's
 * resolution with request code 321.
 */
package com.dorrarex.iap.data.huawei

import android.app.Activity
import com.huawei.hms.support.api.client.Status
import unnamed.S4
import unnamed.u26a

internal class HuaweiIapRepositoryStartPurchase1Resolution(
    private val status: Status,
) : Function1<Activity, S4> {

    // 321 is the request code that HuaweiIapRepositoryStartPurchase2 waits for
    override fun invoke(activity: Activity): S4 =
        io.reactivex.internal.operators.completable.ufb1d(u26a {
            // This call sits inside the lambda given to u26a, so it runs only when that lambda is
            // invoked, not when invoke builds the S4.
            status.startResolutionForResult(activity, 321)
        }, 2)
}
