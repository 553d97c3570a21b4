/*
 * Adapts a native sign-in session to the SignInSession interface by turning native result holders
 * into domain results. signIn and signInWithCaptcha register a CaptchaSignInCallback in
 * signInListeners, start loginAccount and suspend until that callback or an immediate native
 * failure resumes them. signInWithSecretCode gets its holder straight from the native call. All
 * three sign-in paths end in processSignInResults, which picks the SignResult fields by the native
 * result code. renewCaptcha and renewSecretCode fetch new challenge data and report errors inside
 * a successful Result.
 */
package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import android.graphics.BitmapFactory
import com.dorrarex.platform.components.myk.core.domain.models.AuthFactorName
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative
import com.dorrarex.platform.wrappers.myk.core.session.SignInSessionNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AuthConfiguration
import unnamed.AuthCredentials
import unnamed.CaptchaResult
import unnamed.CaptchaSignInCallback
import unnamed.CaptchaSuccess
import unnamed.ErrorResult
import unnamed.ErrorWrapper
import unnamed.InvalidState
import unnamed.NativeResultHolder
import unnamed.SecretCodeGenericError
import unnamed.SecretCodeOptionsSuccess
import unnamed.SecretCodeResult
import unnamed.SignInSession
import unnamed.SignResult
import unnamed.isConnectionError
import unnamed.logDebug
import unnamed.logInfo
import unnamed.toAuthResult
import unnamed.toDateRange
import unnamed.toDomainCaptchaServices

class SignInSessionImpl(
    override val sessionData: ByteArray?,
    override val captchaServices: List<CaptchaServiceInternalNative>?,
    val native: SignInSessionNative,
    private val configuration: AuthConfiguration
) : SignInSession {

    override suspend fun signIn(
        params: AuthCredentials,
        login: String
    ): SignResult {
        native.run {
            // The callback is added to signInListeners before loginAccount runs, and it is handed
            // both the native session and cont.
            val signInResult = suspendCancellableCoroutine<NativeResultHolder> { cont ->
                val callback = CaptchaSignInCallback(
                    session = native,
                    continuation = cont
                )

                signInListeners.add(callback)

                // Unlike signInWithCaptcha, this call sends no user-entered captcha text and
                // always uses the TextImage type.
                val result = SignInSessionNative.loginAccount(
                    native,
                    login,
                    params.token,
                    "",
                    CaptchaServiceTypeNative.TextImage
                )

                // A non-OK return from loginAccount is handled here rather than through the
                // callback. The callback is removed so it does not stay subscribed, and the
                // coroutine resumes at once with that code.
                if (result != ResultNative.OK) {
                    WrappersLogger.logDebug(SignInSessionNative.TAG, "signInWithCaptcha base call failed with native: $result")
                    signInListeners.remove(callback)
                    cont.resume(NativeResultHolder(result))
                }
                // If the waiting coroutine is cancelled, the callback is passed to
                // unsubscribeAndCancelCaptcha on the native session.
                cont.invokeOnCancellation {
                    native.unsubscribeAndCancelCaptcha(callback)
                }
            }

            return processSignInResults(signInResult)
        }
    }

    override suspend fun signInWithCaptcha(
        login: String,
        params: AuthCredentials,
        captchaText: String,
        type: CaptchaServiceType
    ): SignResult {
        native.run {
            val signInResult = suspendCancellableCoroutine<NativeResultHolder> { cont ->
                val callback = CaptchaSignInCallback(
                    session = native,
                    continuation = cont
                )

                signInListeners.add(callback)

                // The captcha type is mapped by ordinal, so CaptchaServiceType and
                // CaptchaServiceTypeNative must list their entries in the same order. An ordinal
                // past the native entries throws IndexOutOfBoundsException.
                val result = SignInSessionNative.loginAccount(
                    native,
                    login,
                    params.token,
                    captchaText,
                    CaptchaServiceTypeNative.entries[type.ordinal]
                )

                // Same early-failure handling as in signIn.
                if (result != ResultNative.OK) {
                    WrappersLogger.logDebug(SignInSessionNative.TAG, "signInWithCaptcha base call failed with native: $result")
                    signInListeners.remove(callback)
                    cont.resume(NativeResultHolder(result))
                }
                cont.invokeOnCancellation {
                    native.unsubscribeAndCancelCaptcha(callback)
                }
            }

            return processSignInResults(signInResult)
        }
    }

    override suspend fun signInWithSecretCode(
        params: AuthCredentials
    ): SignResult {
        // Nothing is suspended or registered here. The native call returns its holder directly and
        // goes through the same result mapping.
        return processSignInResults(native.signInWithSecretCode(params.token))
    }

    /**
     * Fills SignResult according to holder.result: captcha services for CaptchaRequired,
     * date-range options and factors for the four secret-code results, the token for OK, and
     * captcha services alone for any other code.
     */
    private fun processSignInResults(holder: NativeResultHolder): SignResult {
        val captchaServices = holder.details

        val result: SignResult = when (holder.result) {
            ResultNative.CaptchaRequired -> {
                logInfo("Captcha services for Sign in: $captchaServices")

                if (sessionData != null) {
                    SignResult(holder.result, captchaServices = captchaServices?.let { toDomainCaptchaServices(sessionData, it) })
                } else {
                    SignResult(holder.result, captchaServices = captchaServices?.let { toDomainCaptchaServices(null, it) })
                }
            }

            ResultNative.WantedSecretCode,
            ResultNative.SecretCodeAttemptsExceeded,
            ResultNative.WrongSecretCode,
            ResultNative.SecretCodeExpired -> {
                val domainOptions = holder.secretCodeOptions?.toDateRange()

                // Unknown factor names are skipped; an empty set is reported as null
                val securityTypes = buildSet {
                    // Each key takes the first AuthFactorName whose factorName equals it. Because
                    // the result is a set, two keys matching the same factor give one entry.
                    holder.keys?.forEach { factorName ->
                        AuthFactorName.entries.firstOrNull { it.factorName == factorName }?.let { add(it.toDomain()) }
                    }
                }.takeIf { it.isNotEmpty() }

                SignResult(result = holder.result, secretCodeOptions = domainOptions, availableFactors = securityTypes)
            }

            ResultNative.OK -> {
                // A token from the native side becomes uisToken. When it is null, OK is still
                // reported but without credentials.
                if (holder.token != null) {
                    SignResult(
                        result = holder.result,
                        captchaServices = captchaServices?.let { toDomainCaptchaServices(null, it) },
                        uisToken = AuthCredentials(holder.token!!)
                    )
                } else {
                    SignResult(holder.result, captchaServices = captchaServices?.let { toDomainCaptchaServices(null, it) })
                }
            }

            else -> {
                // Any other code is passed through unchanged, together with whatever captcha
                // services came with it.
                val resultToTransmit = holder.result
                SignResult(resultToTransmit, captchaServices = captchaServices?.let { toDomainCaptchaServices(null, it) })
            }
        }
        logDebug("processSignInResults result: $result")
        return result
    }

    override suspend fun renewCaptcha(): Result<CaptchaResult> {
        val holder = native.renewCaptcha()
        // Only a non-empty byte array is decoded as a bitmap. Null or empty bytes turn the native
        // result code into an ErrorResult through toAuthResult.
        val resultHolder = if (holder.bytes != null && holder.bytes!!.isNotEmpty()) {
            CaptchaSuccess(BitmapFactory.decodeByteArray(holder.bytes, 0, holder.bytes!!.size))
        } else {
            ErrorResult(holder.result.toAuthResult())
        }
        // Both outcomes are wrapped in Result.success, so callers tell them apart by the
        // CaptchaResult type rather than by a Result failure.
        return Result.success(resultHolder)
    }

    override suspend fun renewSecretCode(): Result<SecretCodeResult> {
        val holder = native.renewSecretCode()
        // Present options count as success whatever the code says.
        val result = if (holder.options != null) {
            SecretCodeOptionsSuccess(holder.options!!.toDateRange())
        } else {
            // Without options, connection errors become SecretCodeGenericError, while any other
            // code is kept in InvalidState.
            holder.code.let { resultNative ->
                val error = when {
                    resultNative.isConnectionError() -> SecretCodeGenericError
                    else -> InvalidState(resultNative.code)
                }
                ErrorWrapper(error = error)
            }
        }

        return Result.success(result)
    }

    companion object {
        const val ZERO_INDEX = 0

        init {
            SignInSessionImpl::class.simpleName
        }
    }
}
