/*
 * Routes each Google sign-in result to the presenter: the token on success, a progress indicator
 * while pending, the failure cause on failure, or otherwise a connection error.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters

import com.dorrarex.auth.sso.google.api.GoogleErrorType
import com.dorrarex.components.ucp.twofa.FatalError
import com.dorrarex.uikit2.components.login.SingleSignOnView
import unnamed.GoogleAuthError
import unnamed.GoogleAuthFailure
import unnamed.GoogleAuthInProgress
import unnamed.GoogleAuthResult
import unnamed.GoogleAuthSuccess

private suspend fun SsoLoginPresenter.onGoogleAuthResult(result: GoogleAuthResult) {
    // A cancelled request matches the error branch but makes no presenter call at all, so
    // cancelling shows the user nothing.
    when (result) {
        is GoogleAuthSuccess ->
            onAuthSuccess(SingleSignOnView.AuthMethod.GOOGLE, result.value.token)

        is GoogleAuthInProgress ->
            showProgress(true)

        is GoogleAuthFailure ->
            onAuthFailure(SingleSignOnView.AuthMethod.GOOGLE, result.cause)

        is GoogleAuthError -> {
            // Not showing error if user cancelled the request
            if (result.errorType != GoogleErrorType.CANCELED) {
                // Every other error type, and any unmatched result through else, shows this same
                // ConnectionError, without the specific errorType.
                showFatalError(FatalError.ConnectionError)
            }
        }

        else ->
            showFatalError(FatalError.ConnectionError)
    }
}
