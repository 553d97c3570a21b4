/*
 * Maps each Apple sign-in result onto one presenter call: report success, show progress, report
 * the failure cause, or show a connection error.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters

import com.dorrarex.auth.sso.web.api.WebErrorType
import com.dorrarex.components.ucp.twofa.FatalError
import com.dorrarex.uikit2.components.login.SingleSignOnView
import unnamed.AppleAuthError
import unnamed.AppleAuthFailure
import unnamed.AppleAuthInProgress
import unnamed.AppleAuthResult
import unnamed.AppleAuthSuccess

/**
 * On success, the token is sent with a fixed text prefix in front of it, while the Facebook,
 * Google and Yandex handlers pass their token unchanged.
 */
private suspend fun SsoLoginPresenter.onAppleAuthResult(result: AppleAuthResult) {
    // A result subtype that no branch matches goes to else and gets the same connection error as a
    // non-cancel error.
    when (result) {
        is AppleAuthSuccess ->
            onAuthSuccess(SingleSignOnView.AuthMethod.APPLE, "KlUisTokenJwt:" + result.value.token)

        is AppleAuthInProgress ->
            showProgress(true)

        is AppleAuthFailure ->
            onAuthFailure(SingleSignOnView.AuthMethod.APPLE, result.cause)

        is AppleAuthError -> {
            // Not showing error if user cancelled the request
            if (result.errorType != WebErrorType.CANCELED) {
                showFatalError(FatalError.ConnectionError)
            }
        }

        else ->
            showFatalError(FatalError.ConnectionError)
    }
}
