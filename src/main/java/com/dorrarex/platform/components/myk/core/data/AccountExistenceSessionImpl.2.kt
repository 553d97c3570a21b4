/*
 * Runs a login existence check against a native session by suspending until a registered request
 * listener delivers the native reply. It then maps that reply's status to a domain status and
 * returns it alongside the raw result code. It also fetches a fresh captcha image and decodes the
 * returned bytes into a bitmap.
 */
package com.dorrarex.platform.components.myk.core.data

import android.graphics.BitmapFactory
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative
import com.dorrarex.platform.wrappers.myk.core.session.AccountExistenceSessionNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AccountExistenceRequest
import unnamed.AccountExistenceResult
import unnamed.AccountExistenceResultNative
import unnamed.AuthConfiguration
import unnamed.CaptchaSuccess
import unnamed.CaptchaResult
import unnamed.ErrorResult
import unnamed.toAuthResult
import unnamed.toDomainStatus

internal class AccountExistenceSessionImpl(
    val native: AccountExistenceSessionNative,
    private val configuration: AuthConfiguration
) {
    /**
     * Asks the native session whether an account exists for the given login.
     */
    suspend fun checkAccountExistence(login: String): AccountExistenceResult {
        // The coroutine stays suspended until the listener or the failure path below resumes it,
        // and cancellation takes the listener out of native.requests so no entry is left for an
        // abandoned call.
        val nativeResult = suspendCancellableCoroutine<AccountExistenceResultNative> { continuation ->
            val listener = AccountExistenceRequest(native, continuation)
            // The listener is registered before the native call so that a reply arriving at once
            // still finds it.
            native.requests.add(listener)

            val result = native.accountExistenceNative(login, null, CaptchaServiceTypeNative.TextImage) //always image

            // On a non-OK start code the listener is dropped and the coroutine resumes at once
            // with a result carrying only that code.
            if (result != ResultNative.OK) {
                WrappersLogger.logDebug(
                    AccountExistenceSessionNative.TAG,
                    "checkAccountExistence base call failed with native: $result"
                )

                native.requests.remove(listener)
                continuation.resume(AccountExistenceResultNative(result))
            }

            continuation.invokeOnCancellation {
                native.requests.remove(listener)
            }
        }

        val result = nativeResult.result
        val status = nativeResult.status
        // A null status stays null rather than being mapped.
        val domainStatus = status?.toDomainStatus()

        return AccountExistenceResult(
            status = domainStatus,
            lowLevelResult = result
        )
    }

    /**
     * Used in CAPTCHA flows to provide a new CAPTCHA to the user.
     */
    suspend fun renewCaptcha(): Result<CaptchaResult> {
        val res = native.renewCaptcha()

        // Null or empty bytes yield an ErrorResult, but the outer Result is success either way, so
        // callers must check the CaptchaResult type.
        if (res.bytes != null && res.bytes.isNotEmpty()) {
            return Result.success(CaptchaSuccess(BitmapFactory.decodeByteArray(res.bytes, 0, res.bytes.size)))
        }

        return Result.success(ErrorResult(res.result.toAuthResult()))
    }
}
