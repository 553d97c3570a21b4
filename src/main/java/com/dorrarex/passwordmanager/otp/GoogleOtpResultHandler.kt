/*
 * Turns a Google OTP parse result into an import state and emits it on the view model's result
 * processor. A parsed result first stores one code, then carries all codes and extra data forward.
 * An unsupported result maps to a failure.
 */
package com.dorrarex.passwordmanager.otp

import unnamed.GoogleOtpFailed
import unnamed.GoogleOtpImported
import unnamed.GoogleOtpParseResult
import unnamed.GoogleOtpParsed
import unnamed.GoogleOtpUnsupported

internal class GoogleOtpResultHandler(
    private val viewModel: OtpImportViewModelImpl
) : (GoogleOtpParseResult) -> Unit {

    override fun invoke(googleOtpParseResult: GoogleOtpParseResult) {

        val importState = when (googleOtpParseResult) {
            is GoogleOtpParsed -> {
                // Prefers the first time-based code and falls back to the first other code; if
                // both lists are empty, null is stored.
                val otpCode =
                    googleOtpParseResult.timeBasedCodes.firstOrNull()
                        ?: googleOtpParseResult.codes.firstOrNull()
                viewModel.storeOtpCode(otpCode)

                GoogleOtpImported(
                    googleOtpParseResult.timeBasedCodes,
                    googleOtpParseResult.codes,
                    googleOtpParseResult.extra
                )
            }
            is GoogleOtpUnsupported -> GoogleOtpFailed()
        }

        viewModel.resultProcessor.onNext(importState)
    }
}
