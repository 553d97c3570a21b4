/*
 * Suspends while the sign-up executor runs proceedRegionFetch, adding no logic.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.ui

internal class ExecuteActionCoroutine(
    private val executor: MykSignUpExecutor,
) {
    suspend operator fun invoke() {
        executor.proceedRegionFetch()
    }
}
