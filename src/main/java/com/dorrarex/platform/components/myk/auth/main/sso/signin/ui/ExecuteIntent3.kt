/*
 * Requests the manage-account URL and opens it in the browser only when the request succeeds with
 * a SuccessResult.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui

import unnamed.GeneralError
import unnamed.ManageAccountUrlRequest
import unnamed.SuccessResult
import unnamed.UrlResultIdle

/**
 * Opens the manage account URL in the browser
 */
internal suspend fun MykSsoSignInExecutor.executeIntent3(
) {
    // A failed request, a GeneralError or a UrlResultIdle opens nothing and reports nothing back
    // to the caller.
    mykUrlInteractor.requestUrl(ManageAccountUrlRequest)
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
