/*
 * Stores an added OTP code on the view model, then announces it by emitting OtpCodeAdded on the
 * result processor.
 */
package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode

import unnamed.OtpCodeAdded

internal class AddOtpCodeHandler(
    private val viewModel: OtpImportViewModelImpl
) : (BaseOtpCode?) -> Unit {

    override fun invoke(otpCode: BaseOtpCode?) {
        viewModel.storeOtpCode(otpCode)

        viewModel.resultProcessor.onNext(OtpCodeAdded(otpCode!!))
    }
}
