/*
 * Pairs an activation status with an expiry time; by default the status is 0, which equals
 * UCP_ACCOUNT_STATUS_UNACTIVATED, and the expiry is 0.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class MykAccountStatusInfoNative @Keep constructor(
    val activationStatus: Int = 0,
    val expiryTime: Long = 0,
) {
    companion object {
        const val UCP_ACCOUNT_STATUS_UNACTIVATED = 0
        const val UCP_ACCOUNT_STATUS_ACTIVATED = 1
        const val UCP_ACCOUNT_STATUS_UNKNOWN = 2
    }
}
