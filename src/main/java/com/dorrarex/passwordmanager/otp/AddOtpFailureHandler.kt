/*
 * Turns any add failure into an ImportFailed emission on the view model's result processor,
 * ignoring the throwable.
 */
package com.dorrarex.passwordmanager.otp

import unnamed.ImportFailed

internal class AddOtpFailureHandler(
    private val viewModel: OtpImportViewModelImpl
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.resultProcessor.onNext(ImportFailed())
    }
}
