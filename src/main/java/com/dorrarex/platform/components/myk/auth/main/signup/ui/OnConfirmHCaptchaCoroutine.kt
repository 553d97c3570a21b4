/*
 * Passes the hCaptcha token from a HCaptchaSuccessReceived intent to the executor's
 * onConfirmHCaptcha when invoked.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.ui

import unnamed.HCaptchaSuccessReceived

internal class OnConfirmHCaptchaCoroutine(
    private val executor: MykSignUpExecutor,
    private val intent: HCaptchaSuccessReceived,
) {
    suspend operator fun invoke() {
        executor.onConfirmHCaptcha(intent.hCaptchaToken)
    }
}
