/*
 * Handles the account intent by asking the URL interactor for an AccountUrlRequest link and
 * opening it in the browser when the reply is a SignInErrorResult.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

import com.dorrarex.platform.components.myk.core.domain.url.DefaultMykUrlInteractor

internal class ExecuteIntent1(private val executor: MykSignInExecutor) {

    suspend operator fun invoke() {
        // This cast throws ClassCastException unless mykUrlInteractor is a
        // DefaultMykUrlInteractor.
        val action = (executor.mykUrlInteractor as DefaultMykUrlInteractor).requestUrl(AccountUrlRequest)
        action.onSuccess {
            if (it is SignInErrorResult) executor.browserInteractor.openUrl(
                it.value
            )
        }
    }
}
