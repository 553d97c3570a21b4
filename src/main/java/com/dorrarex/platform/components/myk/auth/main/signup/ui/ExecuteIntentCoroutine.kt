/*
 * Requests the account URL through the executor's URL interactor and opens it in the executor's
 * browser interactor, casting each to its Default implementation.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.ui

import com.dorrarex.platform.components.myk.core.domain.url.DefaultMykUrlInteractor
import unnamed.AccountUrlRequest
import unnamed.DefaultBrowserInteractor
import unnamed.SuccessResult

internal class ExecuteIntentCoroutine(
    private val executor: MykSignUpExecutor,
) {
    suspend operator fun invoke() {
        val result = (executor.mykUrlInteractor as DefaultMykUrlInteractor).requestUrl(AccountUrlRequest)

        if (result.isSuccess) {
            // Only a successful result holding a SuccessResult opens the browser; a failure or
            // another value type does nothing.
            val successResult = result.getOrNull() as? SuccessResult
            if (successResult != null) {
                (executor.browserInteractor as DefaultBrowserInteractor).openUrl(successResult.url)
            }
        }
    }
}
