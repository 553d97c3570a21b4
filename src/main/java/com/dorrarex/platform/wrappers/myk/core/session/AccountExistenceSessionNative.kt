/*
 * Wraps one native account-existence session and turns its callbacks into coroutine results.
 * checkAccountExistence and renewCaptcha each register a pending request or captcha listener,
 * start the native call and suspend. Native callbacks then walk the matching set; for account
 * checks, they remove and resume every pending request with the same outcome. A start that fails,
 * or a cancellation, takes the entry back out of its set. The companion sets up the native class
 * once, before any instance is used.
 */
package com.dorrarex.platform.wrappers.myk.core.session

import androidx.annotation.Keep

import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountExistenceStatusNative
import com.dorrarex.platform.wrappers.nativecore.exception.NativeCastException
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative.convertIntToResult

import java.util.concurrent.CopyOnWriteArraySet

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AccountExistenceRequest
import unnamed.AccountExistenceResultNative
import unnamed.RenewCaptchaCallback
import unnamed.NativeResult
import unnamed.toCaptchaServiceNativeList

internal class AccountExistenceSessionNative(sessionPtr: Long, locatorPointer: Long) : NativeContext() {

    /**
     * Pending account checks. Every check callback resolves all entries present at that moment,
     * not just one.
     */
    internal val requests = CopyOnWriteArraySet<AccountExistenceRequest>()

    /**
     * Waiters for a captcha renewal. Each one is told of every renewal callback.
     */
    internal val captchaListeners = CopyOnWriteArraySet<RenewCaptchaCallback>()

    init {
        init(sessionPtr, locatorPointer)
    }

    private val logger = WrappersLogger.getInstance()

    @Synchronized
    private external fun init(sessionPtr: Long, locatorPointer: Long)

    @Synchronized external fun close()

    suspend fun renewCaptcha(): NativeResult {
        WrappersLogger.logDebug(TAG, "renewCaptcha")
        return suspendCancellableCoroutine { continuation ->
            val listener = RenewCaptchaCallback(this, continuation, 0)
            captchaListeners.add(listener)

            val rawResult = renewCaptchaNative()

            val result = convertIntToResult(rawResult)
            // A failed start removes the listener and resumes at once with the converted code and
            // no captcha. On OK, the coroutine waits for onCaptchaRenewed or
            // onCaptchaRenewedError.
            if (result != ResultNative.OK) {
                WrappersLogger.logError(TAG, "renewCaptcha base call failed with native: $result")
                captchaListeners.remove(listener)
                continuation.resumeWith(Result.success(NativeResult(result, null)))
            }

            // Cancelling drops the listener so later renewals skip it.
            continuation.invokeOnCancellation {
                captchaListeners.remove(listener)
            }
        }
    }

    @Synchronized
    private external fun renewCaptchaNative(): Int

    @Keep
    private fun onCaptchaError(result: Int, captchaServices: Array<CaptchaServiceInternalNative>) {
        // Each pending check ends with the converted error code and the offered captcha services
        // mapped to their list form, with no status.
        synchronized(requests) {
            for (request in requests) {
                WrappersLogger.logError(TAG, captchaServices.toString())

                // The request is taken out of its session's set before it is resumed, so a later
                // callback does not reach it again.
                request.session.requests.remove(request)
                request.continuation.resume(
                    AccountExistenceResultNative(
                        result = convertIntToResult(result),
                        captchaServices = captchaServices.toCaptchaServiceNativeList(),
                        status = null
                    )
                )

            }
        }

    }

    @Keep
    private fun onCaptchaRenewed(captcha: ByteArray?) {
        WrappersLogger.logDebug(TAG, "SignInSessionNativeBridge::onCaptchaRenewed, captcha = $captcha")
        synchronized(captchaListeners) {
            for (listener in captchaListeners) {
                listener.onCaptchaRenewed(ResultNative.OK, captcha)
            }
        }
    }

    @Keep
    private fun onCaptchaRenewedError(result: Int) {
        WrappersLogger.logDebug(TAG, "onCaptchaRenewedError, result = $result")
        synchronized(captchaListeners) {
            for (listener in captchaListeners) {
                listener.onCaptchaRenewed(convertIntToResult(result), null)
            }
        }
    }

    @Keep
    private fun onError(result: Int) {
        synchronized(requests) {
            for (request in requests) {
                request.session.requests.remove(request)
                request.continuation.resume(
                    AccountExistenceResultNative(
                        result = convertIntToResult(result),
                        captchaServices = null,
                        status = null
                    )
                )
            }
        }
    }

    @Keep
    @Throws(NativeCastException::class)
    private fun onSuccess(resultStatusNative: Int) {
        synchronized(requests) {
            for (request in requests) {
                // Maps the native status code: 1 to NotFound, 2 to Active, 4 to Reserved. Any
                // other value, such as 3, throws NativeCastException before the current request is
                // removed or resumed.
                val accountExistenceStatus = when (resultStatusNative) {
                    1 -> MykAccountExistenceStatusNative.NotFound
                    2 -> MykAccountExistenceStatusNative.Active
                    4 -> MykAccountExistenceStatusNative.Reserved
                    else -> throw NativeCastException(
                        "Unknown AccountExistenceStatus from native $resultStatusNative"
                    )
                }
                request.session.requests.remove(request)
                request.continuation.resumeWith(
                    Result.success(
                        AccountExistenceResultNative(
                            result = ResultNative.OK,
                            status = accountExistenceStatus,
                            captchaServices = null
                        )
                    )
                )
            }
        }
    }

    suspend fun checkAccountExistence(
        accountName: String,
        recognizedCaptcha: String?,
        chosenServiceType: CaptchaServiceTypeNative?
    ): AccountExistenceResultNative = suspendCancellableCoroutine { continuation ->

        val request = AccountExistenceRequest(this, continuation)
        requests.add(request)

        val result = accountExistenceNative(accountName, recognizedCaptcha, chosenServiceType)

        // A failed start unregisters the request and resumes the coroutine at once with the
        // converted error code.
        if (result != ResultNative.OK) {
            requests.remove(request)
            continuation.resume(
                AccountExistenceResultNative(
                    result = result,
                    captchaServices = null,
                    status = null
                )
            )
        }

        // Cancelling removes the request so later callbacks do not resume it.
        continuation.invokeOnCancellation {
            requests.remove(request)
        }
    }

    private external fun checkAccountExistenceNative(accountName: String): Int

    private external fun checkAccountExistenceWithCaptchaNative2(
        accountName: String, recognizedCaptcha: String, captchaType: String
    ): Int

    /**
     * Uses the captcha variant only when both the recognized captcha and a service type are given,
     * and passes the type's string. If either is null, for example a captcha with no type, only
     * the account name is sent and the captcha is ignored.
     */
    internal fun accountExistenceNative(
        accountName: String, recognizedCaptcha: String?, chosenServiceType: CaptchaServiceTypeNative?
    ): ResultNative = convertIntToResult(
        if (recognizedCaptcha != null && chosenServiceType != null) {
            checkAccountExistenceWithCaptchaNative2(
                accountName, recognizedCaptcha, chosenServiceType.type
            )
        } else {
            checkAccountExistenceNative(accountName)
        }
    )

    companion object {
        internal val TAG = AccountExistenceSessionNative::class.simpleName

        @JvmStatic
        private external fun nativeClassInit()

        // Runs once when the class is first initialized, so native class setup comes before any
        // instance's init call.
        init {
            nativeClassInit()
        }
    }
}
