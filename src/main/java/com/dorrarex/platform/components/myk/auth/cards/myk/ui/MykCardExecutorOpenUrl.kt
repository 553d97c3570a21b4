/*
 * Fetches the URL for an auth action and turns the outcome into one UI event. A successful lookup
 * either opens the returned URL or shows an error dialog, for an error code or for no connection.
 * A failed Result shows a general error with code -1. Loading is cleared as soon as the lookup
 * returns, before any event is emitted.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.ui

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import unnamed.AuthAction
import unnamed.Error
import unnamed.NetworkError
import unnamed.OpenUrl
import unnamed.SetLoading
import unnamed.ShowError
import unnamed.SignInErrorResult

internal suspend fun MykCardExecutor.openUrlCoroutine(target: AuthAction) {
    val url = urlInteractor.getUrl(target)
    dispatch(SetLoading(false))
    url.onSuccess { getUrlResult ->
        when (getUrlResult) {
            is SignInErrorResult -> {
                emit(OpenUrl(url = getUrlResult.url))
            }

            is Error -> {
                emit(
                    ShowError(
                        MykAuthErrorDialogType.GeneralError(
                            getUrlResult.errorCode
                        )
                    )
                )
            }

            NetworkError -> {
                emit(ShowError(dialogType = MykAuthErrorDialogType.NoConnection))
            }
        }
    }
    // A failed Result skips the onSuccess block above, so this is the only event emitted in that
    // case.
    if (url.exceptionOrNull() != null) {
        emit(ShowError(MykAuthErrorDialogType.GeneralError(-1)))
    }
}
