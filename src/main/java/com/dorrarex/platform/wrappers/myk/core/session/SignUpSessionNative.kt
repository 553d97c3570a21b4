/*
 * Wraps a native sign-up session in the same way as sign-in. renewCaptcha suspends on a callback
 * registered in captchaRenewListeners. createAccount only starts account creation; its outcome is
 * broadcast by the private callback methods to every listener in signUpListeners. Nothing in this
 * class adds to signUpListeners.
 */
package com.dorrarex.platform.wrappers.myk.core.session

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import unnamed.RenewCaptchaCallback
import unnamed.NativeResult
import unnamed.NativeResultHolder
import unnamed.SignUpCallback
import unnamed.toArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * SignUpSession NativeContext representation in Java
 */
class SignUpSessionNative(sessionPtr: Long, locatorPointer: Long) : NativeContext() {

    /**
     * CopyOnWriteArraySet lets dispatch iterate a snapshot while listeners are added or removed
     * concurrently.
     */
    internal val signUpListeners = CopyOnWriteArraySet<SignUpCallback>()
    internal val captchaRenewListeners = CopyOnWriteArraySet<RenewCaptchaCallback>()

    /**
     * Arguments reach native init in constructor order, session pointer first, the reverse of
     * SignInSessionNative; the listener sets are declared above so they exist before this runs.
     */
    init {
        init(sessionPtr, locatorPointer)
    }

    private val logger = WrappersLogger.getInstance()

    /**
     * Renew the captcha
     */
    suspend fun renewCaptcha(): NativeResult {
        // Registers the listener before calling native code. If the call is refused, it resumes at
        // once with the failing status and a null captcha. The listener is removed on
        // cancellation.
        return suspendCancellableCoroutine { continuation ->
            val listener = RenewCaptchaCallback(this, continuation, 2)
            captchaRenewListeners.add(listener)

            val result = ResultNative.convertIntToResult(renewCaptchaNative())

            // completes listener when base call fails
            if (result != ResultNative.OK) {
                WrappersLogger.logError(TAG, "renewCaptcha base call failed with native: $result")
                captchaRenewListeners.remove(listener)
                continuation.resume(NativeResult(result, null))
            }

            continuation.invokeOnCancellation {
                // removes listener if the coroutine is cancelled
                captchaRenewListeners.remove(listener)
            }
        }
    }

    /**
     * Callback for Java object after sign up result
     */
    @Keep
    private fun onSuccess(uisToken: String) {
        WrappersLogger.logDebug(TAG, "onSuccess, uisToken received")
        // The monitor only orders dispatches that lock the same set; every listener receives the
        // same token.
        synchronized(signUpListeners) {
            signUpListeners.forEach {
                it.onSignUpResult(
                    NativeResultHolder(result = ResultNative.OK, token = uisToken)
                )
            }
        }
    }

    /**
     * Method is called when error is occurred
     */
    @Keep
    private fun onError(result: Int) {
        WrappersLogger.logDebug(TAG, "onError(, result = $result")
        synchronized(signUpListeners) {
            signUpListeners.forEach {
                it.onSignUpResult(NativeResultHolder(ResultNative.convertIntToResult(result)))
            }
        }
    }

    /**
     * Callback for Java object after sign up error result
     *
     * [result] result of last createAccount call
     */
    @Keep
    private fun onCredentialsError(result: Int) {
        // Sends the converted status just as onError does, so listeners can tell the two apart
        // only by the result value.
        WrappersLogger.logDebug(TAG, "onCredentialsError, result = $result")
        synchronized(signUpListeners) {
            signUpListeners.forEach {
                it.onSignUpResult(NativeResultHolder(ResultNative.convertIntToResult(result)))
            }
        }
    }

    /**
     * Method with this callback is called when server requires captcha
     *
     * [result] result of last createAccount call
     * [captchaServices] list of provided captcha services
     */
    @Keep
    private fun onCaptchaError(result: Int, captchaServices: Array<CaptchaServiceInternalNative>) {
        WrappersLogger.logDebug(
            TAG,
            "onCaptchaError(result = $result, captchaServices = ${captchaServices.toList()})"
        )
        // The services are copied into a list in details, next to the converted status.
        synchronized(signUpListeners) {
            signUpListeners.forEach {
                it.onSignUpResult(
                    NativeResultHolder(ResultNative.convertIntToResult(result), details = captchaServices.toArrayList())
                )
            }
        }
    }

    /**
     * Called when a renewed captcha is received
     *
     * [captcha] Captcha data that requires user input
     */
    @Keep
    private fun onCaptchaRenewed(captcha: ByteArray) {
        WrappersLogger.logDebug(TAG, "onCaptchaRenewed(captcha = $captcha")
        // Goes only to pending renewCaptcha callbacks, never to signUpListeners.
        synchronized(captchaRenewListeners) {
            captchaRenewListeners.forEach {
                it.onCaptchaRenewed(ResultNative.OK, captcha)
            }
        }
    }

    /**
     * Called when captcha renewal fails
     */
    @Keep
    private fun onCaptchaRenewedError(result: Int) {
        WrappersLogger.logDebug(TAG, "onCaptchaRenewedError(result = $result")
        synchronized(captchaRenewListeners) {
            captchaRenewListeners.forEach {
                it.onCaptchaRenewed(ResultNative.convertIntToResult(result), null)
            }
        }
    }

    @Synchronized
    private external fun init(sessionPtr: Long, locatorPointer: Long)

    @Synchronized
    external fun close()

    private external fun createAccountNative2(
        email: String,
        password: String,
        countryCode: String,
        locale: String,
        adCompliance: Boolean,
        termsAccepted: Boolean,
        regionSelected: Boolean,
        passwordGenerated: Boolean,
        captcha: String,
        captchaType: String,
    ): Int

    companion object {
        /**
         * Returns only whether native code accepted the request; the outcome arrives later through
         * onSuccess, onError, onCredentialsError or onCaptchaError. termsAccepted is always passed
         * as false, so callers cannot set it.
         */
        @JvmStatic
        fun createAccount(
            susn: SignUpSessionNative,
            email: String,
            password: String,
            countryCode: String,
            locale: String,
            adCompliance: Boolean,
            regionSelected: Boolean,
            passwordGenerated: Boolean,
            captcha: String,
            cstn: CaptchaServiceTypeNative,
        ): ResultNative {
            return ResultNative.convertIntToResult(
                susn.createAccountNative2(
                    email = email,
                    password = password,
                    countryCode = countryCode,
                    locale = locale,
                    adCompliance = adCompliance,
                    termsAccepted = false,
                    regionSelected = regionSelected,
                    passwordGenerated = passwordGenerated,
                    captcha = captcha,
                    captchaType = cstn.type
                )
            )
        }

        val TAG = SignUpSessionNative::class.simpleName

        /**
         * Runs once at class initialization, before any instance's native init.
         */
        init {
            nativeClassInit()
        }

        @JvmStatic
        private external fun nativeClassInit()
    }

    @Synchronized
    private external fun renewCaptchaNative(): Int
}
