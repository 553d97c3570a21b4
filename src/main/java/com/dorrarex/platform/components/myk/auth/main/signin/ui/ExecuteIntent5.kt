/*
 * Passes the token from an HCaptchaEvent2 to the executor's hCaptcha confirmation step and
 * suspends until that step returns.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

internal class ExecuteIntent5(private val executor: MykSignInExecutor, private val intent: HCaptchaEvent2) {

    suspend operator fun invoke() {
        executor.onConfirmHCaptcha(intent.token)
    }
}
