/*
 * Turns any Google OTP failure into a GoogleOtpFailed emission on the view model's result
 * processor, ignoring the throwable.
 */
package com.dorrarex.passwordmanager.otp

import unnamed.GoogleOtpFailed

internal class GoogleOtpFailureHandler(
    private val viewModel: OtpImportViewModelImpl
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.resultProcessor.onNext(GoogleOtpFailed())
    }
}
