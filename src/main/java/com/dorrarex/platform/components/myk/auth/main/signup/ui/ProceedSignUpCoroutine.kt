/*
 * Starts sign-up from a SignUpClickedAction by passing its email, region and flag, in that order,
 * to the executor's proceedSignUp.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.ui

import unnamed.SignUpClickedAction

internal class ProceedSignUpCoroutine(
    private val executor: MykSignUpExecutor,
    private val intent: SignUpClickedAction,
) {
    suspend operator fun invoke() {
        executor.proceedSignUp(
            intent.email,
            intent.region,
            intent.flag,
        )
    }
}
