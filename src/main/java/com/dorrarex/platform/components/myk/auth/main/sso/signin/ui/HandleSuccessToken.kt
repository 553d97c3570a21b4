/*
 * Routes an SSO token to sign-in or sign-up: after an optional AccountPortal prefix, an
 * account-existence check picks proceedSignIn, a sign-up event, or an error event.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui

import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import unnamed.AuthCredentials
import unnamed.AuthErrorTracker
import unnamed.DebugLog
import unnamed.SetAuthDialog
import unnamed.SignInErrorEvent
import unnamed.SsoSignUpNav2

private suspend fun MykSsoSignInExecutor.handleSuccessToken(
    providerType: ProviderType,
    token: String,
) {
    // Only AccountPortal tokens gain the prefix, and every later step uses this prefixed form.
    val prefixedToken = when (providerType) {
        is ProviderType.AccountPortal -> "KlUisTokenJwt:$token"
        else -> token
    }
    DebugLog.log("checkAccountExistenceStarted()")
    mykConnectionInteractor.checkAccountExistence(
        authCredentials = AuthCredentials(prefixedToken),
    ).onSuccess { exists ->
        DebugLog.log("checkAccountExistenceEnded()")
        DebugLog.log("trackSsoAccountExistsResult() exists = $exists")
        if (!exists) {
            // Clears the dialog, then hands off to sign-up; selectedProviderType must be non-null
            // here or the assertion throws.
            emitState(SetAuthDialog(null))
            // No account yet: pass the token and provider type on to sign-up
            emitEvent(SsoSignUpNav2(token = prefixedToken, providerType = selectedProviderType!!))
        } else {
            proceedSignIn(prefixedToken)
        }
    }.onFailure {
        // On a failed check, the error is tracked before the dialog is cleared and a sign-in error
        // event is emitted.
        AuthErrorTracker.track(
            mykWizardAnalyticsInteractor,
            MykWizardAnalyticsInteractor.MykAuthErrorType.SsoCheckAccountExists,
        )
        emitState(SetAuthDialog(null))
        emitEvent(SignInErrorEvent)
    }
}
