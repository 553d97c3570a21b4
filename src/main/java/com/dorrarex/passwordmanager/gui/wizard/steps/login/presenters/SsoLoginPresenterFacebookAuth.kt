/*
 * Routes each Facebook sign-in result to the presenter: the token on success, a progress indicator
 * while pending, the failure cause on failure, or otherwise a connection error.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters

import com.dorrarex.auth.sso.facebook.api.FacebookErrorType
import com.dorrarex.components.ucp.twofa.FatalError
import com.dorrarex.uikit2.components.login.SingleSignOnView
import unnamed.FacebookAuthError
import unnamed.FacebookAuthFailure
import unnamed.FacebookAuthInProgress
import unnamed.FacebookAuthResult
import unnamed.FacebookAuthSuccess

private suspend fun SsoLoginPresenter.onFacebookAuthResult(result: FacebookAuthResult) {
    // A cancelled request matches the error branch but makes no presenter call at all, so
    // cancelling shows the user nothing.
    when (result) {
        is FacebookAuthSuccess ->
            onAuthSuccess(SingleSignOnView.AuthMethod.FACEBOOK, result.value.token)

        is FacebookAuthInProgress ->
            showProgress(true)

        is FacebookAuthFailure ->
            onAuthFailure(SingleSignOnView.AuthMethod.FACEBOOK, result.cause)

        is FacebookAuthError -> {
            // Not showing error if user cancelled the request
            if (result.errorType != FacebookErrorType.CANCELED) {
                // Every other error type, and any unmatched result through else, shows this same
                // ConnectionError, so the specific errorType is never passed on.
                showFatalError(FatalError.ConnectionError)
            }
        }

        else ->
            showFatalError(FatalError.ConnectionError)
    }
}
