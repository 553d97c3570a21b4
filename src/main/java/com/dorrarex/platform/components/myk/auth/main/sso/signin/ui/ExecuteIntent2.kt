/*
 * Requests the SSO support URL and opens it in the browser only when the request succeeds with a
 * SuccessResult.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui

import unnamed.GeneralError
import unnamed.SuccessResult
import unnamed.SupportSsoUrlRequest
import unnamed.UrlResultIdle

/**
 * Opens the SSO support URL in the browser
 */
internal suspend fun MykSsoSignInExecutor.executeIntent2(
) {
    // A failed request, a GeneralError or a UrlResultIdle opens nothing and reports nothing back
    // to the caller.
    mykUrlInteractor.requestUrl(SupportSsoUrlRequest)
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
