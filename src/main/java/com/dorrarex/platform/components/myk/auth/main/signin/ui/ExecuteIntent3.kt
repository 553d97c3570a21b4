/*
 * Handles the forgot-password intent by requesting a ForgotPassword link for the intent's email
 * and opening it in the browser.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

import com.dorrarex.platform.components.myk.core.domain.url.DefaultMykUrlInteractor

internal class ExecuteIntent3(private val executor: MykSignInExecutor, private val intent: SignInValueIntent) {

    suspend operator fun invoke() {
        // As in ExecuteIntent1, the cast requires a DefaultMykUrlInteractor.
        val resultData = (executor.mykUrlInteractor as DefaultMykUrlInteractor).requestUrl(ForgotPassword(intent.email))
        // Only a SignInErrorResult carries a URL to open. Idle and pending replies do nothing
        // here.
        resultData.onSuccess { data ->
            when (data) {
                is SignInErrorResult -> executor.browserInteractor.openUrl(data.value)
                is UrlResultIdle,
                UrlResultPending -> Unit
            }
        }
    }
}
