/*
 * Requests the account URL and opens it in the browser when the lookup yields a SuccessResult.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui

import unnamed.AccountUrlRequest
import unnamed.SuccessResult

/**
 * Opens the account URL in the browser
 */
internal suspend fun MykSsoSignInExecutor.executeIntent1(
) {
    // A failed request, a null value or any other result type ends the chain without action.
    mykUrlInteractor.requestUrl(AccountUrlRequest)
        .takeIf { it.isSuccess }
        ?.getOrNull()
        ?.takeIf { it is SuccessResult }
        ?.let { it as? SuccessResult }
        ?.url
        ?.let { browserInteractor.openUrl(it) }
}
