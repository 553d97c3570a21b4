/*
 * Returns true only for a user-logout status when the caller reports that authentication has ever
 * completed.
 */
package com.dorrarex.platform.components.myk.core.data

import unnamed.MykConnectionStatus
import unnamed.UserLogout

class UserLogoutFilter {
    operator fun invoke(status: MykConnectionStatus, isAuthEverCompleted: Boolean): Boolean =
        status is UserLogout && isAuthEverCompleted
}
