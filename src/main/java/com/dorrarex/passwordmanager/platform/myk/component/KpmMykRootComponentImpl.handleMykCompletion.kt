/*
 * Runs when the Myk wizard finishes. For QR auto-login it first stores a flag in preferences; Rss
 * or absent auto-login skips that write. It then logs and reports a completion event and, on the
 * main thread, hands the result to notifyWizardResult.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppAnalytics as AppEventsReporter
import unnamed.Logger
import unnamed.PreferencesProvider

internal suspend fun Config.Myk.handleMykCompletion(
    rootComponent: KpmMykRootComponentImpl,
    authWizardResult: MykNavWizardResult
) {
    when (this.autoLoginArgs) {
        is AutoLoginArgs.Qr -> {
            // A failed preference write is swallowed here, so the event reporting and navigation
            // still happen.
            runCatching {
                PreferencesProvider.getEditor().apply {
                    put(10, true)
                }
                    .commit()
            }
        }

        else -> Unit
    }

    Logger.debug("onAuthCompleted()")
    AppEventsReporter.logEvent(FirebaseAppEvents.myk_auth_completed)
    withContext(Dispatchers.Main) { rootComponent.notifyWizardResult(authWizardResult) }
}
