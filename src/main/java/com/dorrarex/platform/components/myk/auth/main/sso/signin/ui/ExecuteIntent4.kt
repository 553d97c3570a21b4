/*
 * Requests the SSO auth-failure URL and opens it in the browser only when the request succeeds
 * with a SuccessResult.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui

import unnamed.GeneralError
import unnamed.SsoAuthFailedUrlRequest
import unnamed.SuccessResult
import unnamed.UrlResultIdle

/**
 * Opens the SSO auth failure URL in the browser
 */
internal suspend fun MykSsoSignInExecutor.executeIntent4(
) {
    // A failed request, a GeneralError or a UrlResultIdle opens nothing and reports nothing back
    // to the caller.
    mykUrlInteractor.requestUrl(SsoAuthFailedUrlRequest)
        .takeIf { it.isSuccess }
        ?.getOrNull()
        ?.let { mykUrl ->
            when (mykUrl) {
                is GeneralError -> { /* Skip */ }
                is SuccessResult -> browserInteractor.openUrl(mykUrl.url)
                is UrlResultIdle -> { /* Skip */ }
            }
        }
}
