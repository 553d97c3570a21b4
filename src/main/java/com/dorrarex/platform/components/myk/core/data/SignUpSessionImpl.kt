/*
 * Drives a native account-creation call for sign-up by suspending until a registered callback
 * returns a result holder. That holder is then turned into a SignResult with captcha factors and,
 * on success, a token. The listener is added to signUpListeners before the native call and removed
 * on an immediate failure or on cancellation. A separate method fetches a new captcha image as a
 * bitmap.
 */
package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import android.graphics.BitmapFactory
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative
import com.dorrarex.platform.wrappers.myk.core.session.SignUpSessionNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AuthConfiguration
import unnamed.AuthCredentials
import unnamed.CaptchaSuccess
import unnamed.ErrorResult
import unnamed.MykAccountCreationOptions
import unnamed.NativeResultHolder
import unnamed.SignResult
import unnamed.SignUpCallback
import unnamed.SignUpSession
import unnamed.CaptchaResult
import unnamed.Logger
import unnamed.toAuthResult
import unnamed.toDomainCaptchaServices

/**
 * Wraps a native sign-up session. The captcha bytes (sessionData) given here are attached to the factors
 * only when sign-up answers CaptchaRequired.
 */
internal class SignUpSessionImpl(
    override val sessionData: ByteArray?,
    override val captchaServices: List<CaptchaServiceInternalNative>?,
    val native: SignUpSessionNative,
    private val configuration: AuthConfiguration
) : SignUpSession {

    override suspend fun renewCaptcha(): Result<CaptchaResult> {
        val res = native.renewCaptcha()

        // Empty or null bytes produce an ErrorResult wrapped in a successful Result, so a failure
        // shows in the CaptchaResult type, not in Result.failure.
        if (res.bytes != null && res.bytes.isNotEmpty()) {
            return Result.success(CaptchaSuccess(BitmapFactory.decodeByteArray(res.bytes, 0, res.bytes.size)))
        }

        return Result.success(ErrorResult(res.result.toAuthResult()))
    }

    override suspend fun signUp(
        email: String,
        creds: AuthCredentials,
        options: MykAccountCreationOptions,
        captchaAnswer: String,
        captchaServiceType: CaptchaServiceType
    ): SignResult {
        val nativeResultHolder = suspendCancellableCoroutine<NativeResultHolder> { continuation ->
            val listener = SignUpCallback(native, continuation)
            // The listener is added before createAccount so that a callback fired during the call
            // finds it.
            native.signUpListeners.add(listener)

            // A null country code or locale is sent as an empty string. The when below maps the
            // domain captcha type to its native counterpart one-to-one, and because it is
            // exhaustive, a new domain type stops it from compiling until it is mapped.
            val res = SignUpSessionNative.createAccount(
                native,
                email,
                creds.token,
                options.countryCode ?: "",
                options.locale ?: "",
                options.isAdCompliance,
                options.isRegionSelected,
                options.isPasswordGenerated,
                captchaAnswer,
                when(captchaServiceType) {
                    CaptchaServiceType.TextImage -> CaptchaServiceTypeNative.TextImage
                    CaptchaServiceType.HCaptcha -> CaptchaServiceTypeNative.HCaptcha
                }
            )

            // On a non-OK start code the listener is removed and the coroutine resumes immediately
            // with a holder carrying just that code.
            if (res != ResultNative.OK) {
                WrappersLogger.logDebug(
                    SignUpSessionNative.TAG,
                    "onSignUpResult base call failed with native: $res"
                )

                native.signUpListeners.remove(listener)
                continuation.resume(NativeResultHolder(res))
            }

            // Cancellation removes the listener so no entry for an abandoned call stays in
            // signUpListeners.
            continuation.invokeOnCancellation {
                native.signUpListeners.remove(listener)
            }
        }

        val result = nativeResultHolder.result
        val details = nativeResultHolder.details

        // Only the result code picks the branch. Details, when present, become captcha factors,
        // and when they are null no factors are built.
        val signResult = when(result) {
            ResultNative.OK -> {
                // A null token on OK still yields a SignResult, just without uisToken.
                val uisToken = nativeResultHolder.token
                if (uisToken != null) {
                    SignResult(
                        nativeResultHolder.result, details?.let { toDomainCaptchaServices(null, it) },
                        uisToken = AuthCredentials(uisToken)
                    )
                } else {
                    SignResult(nativeResultHolder.result, details?.let { toDomainCaptchaServices(null, it) })
                }
            }

            // Only this branch passes sessionData into the factors.
            ResultNative.CaptchaRequired -> {
                SignResult(nativeResultHolder.result, details?.let { toDomainCaptchaServices(sessionData, it) })
            }

            else -> {
                // Every other code, including start failures resumed above, builds its factors
                // without sessionData.
                SignResult(nativeResultHolder.result, details?.let { toDomainCaptchaServices(null, it) })
            }
        }

        Logger.log("processSignUpResults result: $signResult")

        return signResult
    }
}
