/*
 * Turns a Status into S4 by pairing the result awaited for the activity with a resolution step
 * built from that status, combined through u142a.
 */
package com.dorrarex.iap.data.huawei

import android.app.Activity
import com.huawei.hms.support.api.client.Status
import com.dorrarex.iap.data.activity.ActivityResultCallback
import io.reactivex.internal.operators.single.u142a
import unnamed.S4

internal class HuaweiIapRepositoryStartPurchase1(
    private val owner: HuaweiIapRepository,
    private val activity: Activity,
) : Function1<Status, S4> {

    override fun invoke(status: Status): S4 {
        // owner.activityProvider must be an ActivityResultCallback, or this cast throws
        // ClassCastException.
        val activitySingle = (owner.activityProvider as ActivityResultCallback)
            .awaitResult(activity)
        val resolution = HuaweiIapRepositoryStartPurchase1Resolution(status)
        // The lambda hands each value from activitySingle to the resolution, which captures the
        // status given to invoke.
        return u142a(activitySingle, { resolution(it) })
    }
}
