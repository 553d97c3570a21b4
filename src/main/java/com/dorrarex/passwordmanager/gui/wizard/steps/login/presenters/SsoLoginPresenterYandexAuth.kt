/*
 * Routes each Yandex sign-in result to the presenter: the token on success, a progress indicator
 * while pending, the failure cause on failure, or otherwise a connection error.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters

import com.dorrarex.auth.sso.yandex.api.YandexErrorType
import com.dorrarex.components.ucp.twofa.FatalError
import com.dorrarex.uikit2.components.login.SingleSignOnView
import unnamed.GoogleAuthTokenSuccess
import unnamed.YandexAuthError
import unnamed.YandexAuthFailure
import unnamed.YandexAuthInProgress
import unnamed.YandexAuthResult

private suspend fun SsoLoginPresenter.onYandexAuthResult(result: YandexAuthResult) {
    // Success is matched by the GoogleAuthTokenSuccess type and is still reported under the YANDEX
    // auth method, with the token unchanged.
    when (result) {
        is GoogleAuthTokenSuccess ->
            onAuthSuccess(SingleSignOnView.AuthMethod.YANDEX, result.value.token)

        is YandexAuthInProgress ->
            showProgress(true)

        is YandexAuthFailure ->
            onAuthFailure(SingleSignOnView.AuthMethod.YANDEX, result.cause)

        is YandexAuthError -> {
            // Not showing error if user cancelled the request
            if (result.errorType != YandexErrorType.CANCELED) {
                // A cancel makes no call; any other error type, and any unmatched result through
                // else, shows this same ConnectionError.
                showFatalError(FatalError.ConnectionError)
            }
        }

        else ->
            showFatalError(FatalError.ConnectionError)
    }
}
