/*
 * Logs out of the connected account only when registration is complete, then notifies the caller:
 * logout launches in appScope, reads the first registration-completed value, and if it is true
 * records an analytics event and calls handleLogout.
 */
package com.dorrarex.passwordmanager.platform.myk.utils

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.core.domain.auth.MykConnectionInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.isRegistrationCompletedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.Provider3 as MykConnectionInteractorProvider

class MykLogoutHelper(
    private val appScope: CoroutineScope,
    private val mykConnectionInteractorProvider: MykConnectionInteractorProvider
) {
    fun logout(onComplete: () -> Unit) {
        appScope.launch {
            try {
                // A provider result that is not MykConnectionInteractorImpl throws here, but the
                // finally block still runs.
                val mkyConnectionInteractorInternal = mykConnectionInteractorProvider.get() as MykConnectionInteractorImpl
                // Whether the account is currently connected
                val apiLevelManager = mkyConnectionInteractorInternal.isRegistrationCompletedFlow().first()

                // Only an exact true triggers logout; any other value goes straight to onComplete.
                if (apiLevelManager == true) {
                    Analytics.logEvents(FirebaseAppEvents.profile_myk_logout)
                    mkyConnectionInteractorInternal.handleLogout()
                }
            } finally {
                // onComplete runs on the main dispatcher after the skip path, after logout, and
                // when either throws.
                withContext(Dispatchers.Main) {
                    onComplete.invoke()
                }
            }
        }
    }
}
