/*
 * Wraps a native sign-in session and turns its asynchronous native callbacks into Kotlin results.
 * Each suspend method adds a callback to one of the listener sets and starts a native call. If the
 * call is refused, the method resumes at once with that status. Otherwise it waits for a private
 * callback method to broadcast the outcome to every listener in that set. loginAccount only starts
 * sign-in; its outcome, including a secret-code or captcha request, reaches signInListeners later.
 */
package com.dorrarex.platform.wrappers.myk.core.session

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import unnamed.RenewCaptchaCallback
import unnamed.CaptchaSignInCallback
import unnamed.NativeResult
import unnamed.NativeResultHolder
import unnamed.RenewSecretCodeCallback
import unnamed.SecretCodeCallback
import unnamed.SecretCodeOptions2
import unnamed.SecretCodeRenewResult
import unnamed.toArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * SignInSession NativeContext representation in Java
 */
class SignInSessionNative(
    locatorPtr: Long,
    sessionPtr: Long,
) : NativeContext() {

    /**
     * Each set receives one kind of native callback; CopyOnWriteArraySet lets a dispatch loop
     * iterate a snapshot while listeners are added or removed on other threads, without
     * ConcurrentModificationException. Nothing in this class adds to signInListeners.
     */
    internal val signInListeners = CopyOnWriteArraySet<CaptchaSignInCallback>()
    internal val captchaRenewListeners = CopyOnWriteArraySet<RenewCaptchaCallback>()
    internal val renewSecretCodeListeners = CopyOnWriteArraySet<RenewSecretCodeCallback>()
    internal val secretCodeListeners = CopyOnWriteArraySet<SecretCodeCallback>()

    /**
     * Initializers and init blocks run in declaration order, so the listener sets above already
     * exist when native init runs; moving this block above them would leave them null if native
     * code called back during init.
     */
    init {
        init(locatorPtr, sessionPtr)
    }

    private val logger = WrappersLogger.getInstance()

    /**
     * Resolves with the options from onSecretCodeRenewed, the status from onSecretCodeRenewError,
     * or at once with the failing status and null options when the native request is refused.
     */
    suspend fun renewSecretCode(): SecretCodeRenewResult {
        return suspendCancellableCoroutine { continuation ->
            val callback = RenewSecretCodeCallback(this, continuation)
            // The callback is registered before the native call so a reply that arrives before
            // renewSecretCodeNative returns already finds a listener.
            renewSecretCodeListeners.add(callback)

            // Example: if the native call returns a code that converts to anything other than
            // ResultNative.OK, the callback is removed and the coroutine returns
            // SecretCodeRenewResult with that status and null options, without waiting for native
            // code.
            val result = ResultNative.convertIntToResult(renewSecretCodeNative())

            // completes listener when base call fails
            if (result != ResultNative.OK) {
                WrappersLogger.logError(TAG, "renewSecretCode base call failed with result: $result")
                renewSecretCodeListeners.remove(callback)
                continuation.resume(SecretCodeRenewResult(result, null))
            }

            // Cancellation only removes the callback from the set; nothing is sent to native code
            // here.
            continuation.invokeOnCancellation {
                // removes callback if the coroutine is cancelled
                renewSecretCodeListeners.remove(callback)
            }
        }
    }

    /**
     * Success arrives through onSecretCodeAccepted with a token, a rejection through one of the
     * onSecretCodeError overloads, and a refused native call resumes at once with just its status.
     */
    suspend fun signInWithSecretCode(secretCode: String): NativeResultHolder {
        return suspendCancellableCoroutine { continuation ->
            val callback = SecretCodeCallback(this, continuation)
            secretCodeListeners.add(callback)

            val result = ResultNative.convertIntToResult(sendSecretCodeNative(secretCode))

            if (result != ResultNative.OK) {
                WrappersLogger.logError(TAG, "signInWithSecretCode base call failed with native: $result")
                secretCodeListeners.remove(callback)
                continuation.resume(NativeResultHolder(result))
            }

            continuation.invokeOnCancellation {
                // removes callback if the coroutine is cancelled
                secretCodeListeners.remove(callback)
            }
        }
    }

    /**
     * Renew the captcha
     */
    suspend fun renewCaptcha(): NativeResult {
        WrappersLogger.logDebug(TAG, "SignInSessionNative::renewCaptcha")
        // Same pattern as renewSecretCode (register, call, fail fast, drop on cancel), answered by
        // onCaptchaRenewed or onCaptchaRenewedError.
        return suspendCancellableCoroutine { continuation ->
            val listener = RenewCaptchaCallback(this, continuation, 1)
            captchaRenewListeners.add(listener)

            val result = ResultNative.convertIntToResult(renewCaptchaNative())

            // completes listener when base call fails
            if (result != ResultNative.OK) {
                WrappersLogger.logError(
                    TAG,
                    "renewCaptcha base call failed with native: $result"
                )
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
     * Drops a sign-in listener whose caller was cancelled.
     */
    fun unsubscribeAndCancelCaptcha(callback: CaptchaSignInCallback) {
        // Only removes the callback from signInListeners; nothing goes to native code, so later
        // sign-in events simply skip it.
        signInListeners.remove(callback)
    }

    /**
     * Called from native code when sign in succeeds
     */
    @Keep
    private fun onSuccess(uisToken: String) {
        WrappersLogger.logDebug(TAG, "onSuccess, uisToken received")
        // This lock only orders dispatches that lock the same set; add and remove use the set's
        // own locking, not this monitor.
        synchronized(signInListeners) {
            // Every listener in the set gets the same token, so concurrent sign-in waiters all see
            // one success.
            signInListeners.forEach {
                it.onSignInResult(
                    NativeResultHolder(ResultNative.OK, token = uisToken)
                )
            }
        }
    }

    @Keep
    private fun onError(result: Int) {
        WrappersLogger.logDebug(TAG, "onError, result = $result")
        synchronized(signInListeners) {
            signInListeners.forEach {
                it.onSignInResult(
                    NativeResultHolder(ResultNative.convertIntToResult(result))
                )
            }
        }
    }

    /**
     * Delivers the converted status exactly as onError does; listeners can tell the two apart only
     * by the result value.
     */
    @Keep
    private fun onCredentialsError(result: Int) {
        WrappersLogger.logDebug(TAG, "onCredentialsError, result = $result")
        synchronized(signInListeners) {
            signInListeners.forEach {
                it.onSignInResult(
                    NativeResultHolder(ResultNative.convertIntToResult(result))
                )
            }
        }
    }

    /**
     * Copies the captcha services from native code into the result's details as a list, next to
     * the converted status.
     */
    @Keep
    private fun onCaptchaError(result: Int, captchaServices: Array<CaptchaServiceInternalNative>) {
        WrappersLogger.logDebug(TAG, "onCaptchaError, result = $result")
        synchronized(signInListeners) {
            signInListeners.forEach {
                it.onSignInResult(
                    NativeResultHolder(
                        ResultNative.convertIntToResult(result),
                        details = captchaServices.toArrayList()
                    )
                )
            }
        }
    }

    /**
     * Goes to captchaRenewListeners, not signInListeners, so only pending renewCaptcha calls
     * receive the new captcha bytes.
     */
    @Keep
    private fun onCaptchaRenewed(captcha: ByteArray) {
        WrappersLogger.logDebug(TAG, "onCaptchaRenewed, captcha = $captcha")
        synchronized(captchaRenewListeners) {
            captchaRenewListeners.forEach {
                it.onCaptchaRenewed(ResultNative.OK, captcha)
            }
        }
    }

    /**
     * Failure counterpart: the status is converted and the captcha is null.
     */
    @Keep
    private fun onCaptchaRenewedError(result: Int) {
        WrappersLogger.logDebug(TAG, "onCaptchaRenewedError, result = $result")
        synchronized(captchaRenewListeners) {
            captchaRenewListeners.forEach {
                it.onCaptchaRenewed(ResultNative.convertIntToResult(result), null)
            }
        }
    }

    /**
     * Becomes a sign-in result with status WantedSecretCode; codeLength maps to secretCodeLength,
     * retryCount to remainedInputCount, and availableFactors is passed as keys.
     */
    @Keep
    private fun onSecretCodeRequired(
        maskedNumber: String,
        expirationTime: Long,
        renewTime: Long,
        codeLength: Int,
        retryCount: Int,
        activeAuthFactor: String,
        availableFactors: Array<String>,
    ) {
        WrappersLogger.logDebug(
            TAG,
            "onSecretCodeRequired, " +
                    "availableFactors = $availableFactors, activeAuthFactor = $activeAuthFactor, " +
                    "maskedNumber = $maskedNumber, " +
                    "expirationTime = $expirationTime, " +
                    "renewTime = $renewTime, " +
                    "codeLength = $codeLength, " +
                    "retryCount = $retryCount"
        )
        // Sent to signInListeners as a sign-in outcome, whereas replies to sendSecretCodeNative go
        // to secretCodeListeners.
        synchronized(signInListeners) {
            signInListeners.forEach {
                it.onSignInResult(
                    NativeResultHolder(
                        result = ResultNative.WantedSecretCode,
                        secretCodeOptions = SecretCodeOptions2(
                            maskedNumber = maskedNumber,
                            expirationTime = expirationTime,
                            renewTime = renewTime,
                            secretCodeLength = codeLength,
                            remainedInputCount = retryCount
                        ),
                        keys = availableFactors
                    )
                )
            }
        }

    }

    /**
     * Resolves pending renewSecretCode calls with the converted status and no options.
     */
    @Keep
    private fun onSecretCodeRenewError(result: Int) {
        WrappersLogger.logDebug(TAG, "onSecretCodeRenewError, result = $result")
        synchronized(renewSecretCodeListeners) {
            renewSecretCodeListeners.forEach {
                it.onRenewSecretCodeResult(ResultNative.convertIntToResult(result), null)
            }
        }
    }

    /**
     * The two onSecretCodeError overloads have different parameter lists and so different JNI
     * signatures; this one reports only the status.
     */
    @Keep
    private fun onSecretCodeError(result: Int) {
        WrappersLogger.logDebug(TAG, "onSecretCodeError, result = $result")
        synchronized(secretCodeListeners) {
            secretCodeListeners.forEach {
                it.onResult(
                    NativeResultHolder(ResultNative.convertIntToResult(result))
                )
            }
        }
    }

    /**
     * This overload also returns refreshed code options built from the same five values as
     * onSecretCodeRequired.
     */
    @Keep
    private fun onSecretCodeError(
        result: Int,
        maskedNumber: String,
        expirationTime: Long,
        renewTime: Long,
        codeLength: Int,
        retryCount: Int,
    ) {
        WrappersLogger.logDebug(
            TAG,
            "onSecretCodeError, " +
                    "result: = $result, " +
                    "maskedNumber = $maskedNumber, " +
                    "expirationTime = $expirationTime, " +
                    "renewTime = $renewTime, " +
                    "codeLength = $codeLength, " +
                    "retryCount = $retryCount"
        )
        synchronized(secretCodeListeners) {
            secretCodeListeners.forEach {
                it.onResult(
                    NativeResultHolder(
                        result = ResultNative.convertIntToResult(result),
                        secretCodeOptions = SecretCodeOptions2(
                            maskedNumber = maskedNumber,
                            expirationTime = expirationTime,
                            renewTime = renewTime,
                            secretCodeLength = codeLength,
                            remainedInputCount = retryCount
                        )
                    )
                )
            }
        }
    }

    /**
     * The token goes only to secretCodeListeners, not to signInListeners.
     */
    @Keep
    private fun onSecretCodeAccepted(uisToken: String) {
        WrappersLogger.logDebug(TAG, "onSecretCodeAccepted, uisToken received")
        synchronized(secretCodeListeners) {
            secretCodeListeners.forEach {
                it.onResult(
                    NativeResultHolder(
                        result = ResultNative.OK,
                        token = uisToken,
                    )
                )
            }
        }
    }

    /**
     * Success side of renewSecretCode: each waiting renew callback receives OK with the new
     * options.
     */
    @Keep
    private fun onSecretCodeRenewed(
        maskedNumber: String,
        expirationTime: Long,
        renewTime: Long,
        codeLength: Int,
        retryCount: Int,
    ) {
        WrappersLogger.logDebug(
            TAG,
            "onSecretCodeRenewed, " +
                    "maskedNumber = $maskedNumber, " +
                    "expirationTime = $expirationTime, " +
                    "renewTime = $renewTime, " +
                    "codeLength = $codeLength, " +
                    "retryCount = $retryCount"
        )
        synchronized(renewSecretCodeListeners) {
            renewSecretCodeListeners.forEach {
                it.onRenewSecretCodeResult(
                    result = ResultNative.OK,
                    secretCodeOptions = SecretCodeOptions2(
                        maskedNumber = maskedNumber,
                        expirationTime = expirationTime,
                        renewTime = renewTime,
                        secretCodeLength = codeLength,
                        remainedInputCount = retryCount
                    )
                )
            }
        }
    }

    @Synchronized
    private external fun init(locatorPtr: Long, sessionPtr: Long)

    /**
     * Public and synchronized like the other entry points, so it cannot run while a request method
     * holds the instance monitor.
     */
    @Synchronized
    external fun close()

    companion object {

        val TAG = SignInSessionNative::class.simpleName

        // Runs once during class initialization, before any constructor, so nativeClassInit always
        // precedes the per-instance init.
        init {
            nativeClassInit()
        }

        @JvmStatic
        private external fun nativeClassInit()

        // Returns only whether native code accepted the request; the outcome arrives later through
        // signInListeners. The captcha type is passed as its type string.
        @JvmStatic
        fun loginAccount(
            sisn: SignInSessionNative,
            email: String,
            password: String,
            captcha: String,
            cstn: CaptchaServiceTypeNative,
        ): ResultNative {
            return ResultNative.convertIntToResult(
                sisn.loginAccountNative2(
                    email = email,
                    password = password,
                    captcha = captcha,
                    captchaType = cstn.type
                )
            )
        }
    }

    /**
     * Each of these returns an int status that callers convert with
     * ResultNative.convertIntToResult; only a non-OK value is acted on synchronously.
     */
    @Synchronized
    private external fun renewSecretCodeNative(): Int

    @Synchronized
    private external fun sendSecretCodeNative(secretCode: String): Int

    @Synchronized
    private external fun loginAccountNative2(
        email: String,
        password: String,
        captcha: String,
        captchaType: String,
    ): Int

    @Synchronized
    private external fun renewCaptchaNative(): Int
}
