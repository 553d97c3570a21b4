/*
 * Wraps a retrieved OTP code with the URI and group id given at construction into an
 * OtpImportRequest, then emits it on the result processor.
 */
package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.domain.model.ItemId

import unnamed.OtpImportRequest

internal class ImportOtpCodeHandler(
    private val viewModel: OtpImportViewModelImpl,
    private val otpUri: String,
    private val groupId: ItemId?
) : (BaseOtpCode?) -> Unit {

    override fun invoke(otpCode: BaseOtpCode?) {
        viewModel.resultProcessor.onNext(OtpImportRequest(otpCode!!, otpUri, groupId))
    }
}
