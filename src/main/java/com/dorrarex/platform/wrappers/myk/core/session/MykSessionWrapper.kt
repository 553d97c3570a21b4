/*
 * Creates native sign-in, sign-up and account-existence sessions and hands each back to a
 * suspended caller. Each create method binds the native side to the service locator, registers a
 * callback in the set for its kind, starts native creation and suspends. The native creation
 * callback walks that set. For each listener, the notify method wraps the returned session pointer
 * in a Kotlin session object, reports the result and closes this wrapper's native side.
 * setAsyncController keeps one native async-controller pointer at a time.
 */
package com.dorrarex.platform.wrappers.myk.core.session

import androidx.annotation.Keep

import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.myk.core.common.NativeAsyncControllerImpl
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative.convertIntToResult

import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AccountExistenceCallback
import unnamed.AccountExistenceCreateResult
import unnamed.NativeCoreModule
import unnamed.SignInSessionCallback
import unnamed.SignInSessionResult
import unnamed.SignUpResult
import unnamed.SignUpSessionContinuation
import unnamed.toCaptchaServiceNativeList

internal class MykSessionWrapper(private val module: NativeCoreModule) : NativeContext() {
    /**
     * Holds the native async-controller pointer set from native code. A value of 0 means no
     * pointer is held.
     */
    private val asyncController: NativeAsyncControllerImpl = NativeAsyncControllerImpl()

    /**
     * Pending callers of each creation kind. A creation callback notifies every listener in the
     * matching set.
     */
    internal val signInListeners = CopyOnWriteArraySet<SignInSessionCallback>()
    internal val signUpListeners = CopyOnWriteArraySet<SignUpSessionContinuation>()
    internal val accountExistenceListeners = CopyOnWriteArraySet<AccountExistenceCallback>()

    @Synchronized
    private external fun initNative(locatorPointer: Long)

    @Keep
    private fun onSignInSessionCreated(
        resultCode: Int,
        loginSessionPtr: Long,
        captcha: ByteArray?,
        captchaServices: Array<CaptchaServiceInternalNative>
    ) {
        WrappersLogger.logDebug(
            TAG,
            "onSignInSessionCreated, resultCode = $resultCode, loginSessionPtr = $loginSessionPtr, captcha = $captcha"
        )
        synchronized(signInListeners) {
            for (listener in signInListeners) {
                notifySignInSession(listener, resultCode, loginSessionPtr, captcha, captchaServices)
            }
        }
    }

    @Keep
    private fun onSignUpSessionCreated(
        resultCode: Int, loginSessionPtr: Long, captcha: ByteArray?,
        captchaServices: Array<CaptchaServiceInternalNative>
    ) {
        WrappersLogger.logDebug(
            TAG,
            "onSignUpSessionCreated, resultCode = $resultCode, loginSessionPtr = $loginSessionPtr, captcha = $captcha"
        )
        synchronized(signUpListeners) {
            for (listener in signUpListeners) {
                notifySignUpSession(listener, resultCode, loginSessionPtr, captcha, captchaServices)
            }
        }
    }

    /**
     * The account-existence creation callback gets only a code and a session pointer, with no
     * captcha data.
     */
    @Keep
    private fun onAccountExistenceSessionCreated(resultCode: Int, accountExistenceSessionPtr: Long) {
        WrappersLogger.logDebug(
            TAG,
            "onAccountExistenceSessionCreated, " +
                    "resultCode = $resultCode, " +
                    "accountExistenceSessionPtr = $accountExistenceSessionPtr"
        )

        synchronized(accountExistenceListeners) {
            for (listener in accountExistenceListeners) {
                notifyAccountExistenceSession(listener, resultCode, accountExistenceSessionPtr)
            }
        }
    }

    @Keep
    private fun setAsyncController(controllerPtr: Long) {
        synchronized(asyncController) {
            // Releases a non-zero previous pointer before overwriting it. This happens under the
            // controller's lock, so concurrent calls do not interleave.
            if (asyncController.asyncControllerPointer != 0L) {
                asyncController.release()
            }
            asyncController.asyncControllerPointer = controllerPtr
        }
    }

    @Synchronized
    private external fun close()

    suspend fun createSignInSession(): SignInSessionResult {
        // initNative runs on every creation request, binding native code to the current
        // service-locator pointer before the session is requested.
        initNative(module.getServiceLocatorPointer().getRawPointer())

        return suspendCancellableCoroutine {
            // The listener is added before createSessionNative(false) starts, so the
            // onSignInSessionCreated callback can find it.
            val listener = SignInSessionCallback(this, it)
            signInListeners.add(listener)
            val result = convertIntToResult(createSessionNative(false))

            // A failed start removes the listener and resumes with the converted code and no
            // captcha services, bytes or session.
            if (result != ResultNative.OK) {
                signInListeners.remove(listener)
                it.resumeWith(Result.success(SignInSessionResult(result, null, null, null)))
            }

            // Cancellation drops the listener so a later creation callback skips it.
            it.invokeOnCancellation {
                signInListeners.remove(listener)
            }
        }
    }

    fun notifySignInSession(
        listener: SignInSessionCallback, code: Int, loginSessionPtr: Long, captcha: ByteArray?,
        accounts: Array<CaptchaServiceInternalNative>
    ) {
        // On OK, a SignInSessionNative is built from the locator and session pointers. A failure
        // while building it is reported as GeneralError, with the services but no session.
        if (convertIntToResult(code) == ResultNative.OK) {
            try {
                val session =
                    SignInSessionNative(module.getServiceLocatorPointer().getRawPointer(), loginSessionPtr)
                // Null and empty captcha bytes are both passed on as null, so a caller sees a
                // captcha only when at least one byte came back.
                if (captcha == null || captcha.isEmpty()) {
                    listener.onSignInSessionCreated(
                        SignInSessionResult(
                            ResultNative.OK,
                            captchaServices = accounts.toCaptchaServiceNativeList(),
                            captchaBytes = null,
                            session = session
                        )
                    )
                } else {
                    listener.onSignInSessionCreated(
                        SignInSessionResult(
                            ResultNative.OK,
                            accounts.toCaptchaServiceNativeList(),
                            captcha,
                            session
                        )
                    )
                }
            } catch (e: Exception) {
                listener.onSignInSessionCreated(
                    SignInSessionResult(
                        ResultNative.GeneralError,
                        captchaServices = accounts.toCaptchaServiceNativeList(),
                        null, null
                    )
                )
            }
        } else {
            // A non-OK native code is passed through converted, with the captcha services but no
            // captcha or session.
            listener.onSignInSessionCreated(
                SignInSessionResult(
                    convertIntToResult(code),
                    accounts.toCaptchaServiceNativeList(),
                    null,
                    null
                )
            )
        }
        // close() runs after each listener is notified, whichever branch was taken.
        close()
    }

    private external fun createSessionNative(createAccount: Boolean): Int

    internal suspend fun createSignUpSession(): SignUpResult {
        initNative(module.getServiceLocatorPointer().getRawPointer())

        return suspendCancellableCoroutine {
            val listener = SignUpSessionContinuation(this, it)
            signUpListeners.add(listener)
            // The same native creation call as sign-in, with createAccount set to true.
            val result = convertIntToResult(createSessionNative(true))

            if (result != ResultNative.OK) {
                signUpListeners.remove(listener)
                it.resumeWith(Result.success(SignUpResult(result, null, null, null)))
            }

            it.invokeOnCancellation {
                signUpListeners.remove(listener)
            }
        }
    }

    fun notifySignUpSession(
        listener: SignUpSessionContinuation, code: Int, loginSessionPtr: Long, captcha: ByteArray?,
        captchaServices: Array<CaptchaServiceInternalNative>
    ) {
        // Works like notifySignInSession, but the session pointer comes first in
        // SignUpSessionNative's arguments. Any non-OK native code is reported as GeneralError
        // rather than converted.
        if (convertIntToResult(code) == ResultNative.OK) {
            try {
                val session =
                    SignUpSessionNative(loginSessionPtr, module.getServiceLocatorPointer().getRawPointer())
                if (captcha == null || captcha.isEmpty()) {
                    listener.onResult(
                        SignUpResult(
                            ResultNative.OK,
                            captchaServices.toCaptchaServiceNativeList(),
                            null,
                            session
                        )
                    )
                } else {
                    listener.onResult(
                        SignUpResult(
                            ResultNative.OK,
                            captchaServices.toCaptchaServiceNativeList(),
                            captcha,
                            session
                        )
                    )
                }
            } catch (e: Exception) {
                listener.onResult(
                    SignUpResult(
                        ResultNative.GeneralError,
                        captchaServices.toCaptchaServiceNativeList(),
                        null, null
                    )
                )
            }
        } else {
            listener.onResult(
                SignUpResult(
                    ResultNative.GeneralError,
                    captchaServices.toCaptchaServiceNativeList(),
                    null, null
                )
            )
        }
        close()
    }

    private external fun createAccountExistenceSessionInternal(accountName: String)

    internal suspend fun createAccountExistenceSession(accountName: String): AccountExistenceCreateResult {
        initNative(module.getServiceLocatorPointer().getRawPointer())

        // The native start here returns no code, so no start failure is checked. The caller waits
        // on the creation callback or on cancellation.
        return suspendCancellableCoroutine {
            val listener = AccountExistenceCallback(this, it)
            accountExistenceListeners.add(listener)
            createAccountExistenceSessionInternal(accountName)

            it.invokeOnCancellation {
                accountExistenceListeners.remove(listener)
            }
        }
    }

    fun notifyAccountExistenceSession(
        listener: AccountExistenceCallback,
        resultCode: Int,
        accountExistenceSessionPtr: Long
    ) {
        val result = convertIntToResult(resultCode)

        // On OK, the pointer is wrapped in an AccountExistenceSessionNative that shares the
        // locator. A failure while building it, or any non-OK code, gives GeneralError with no
        // session.
        if (result == ResultNative.OK) {
            try {
                val accountExistenceSession = AccountExistenceSessionNative(
                    accountExistenceSessionPtr, module.getServiceLocatorPointer().getRawPointer()
                )
                listener.onResult(
                    AccountExistenceCreateResult(
                        status = ResultNative.OK,
                        accountExistenceSessionNative = accountExistenceSession
                    )
                )
            } catch (e: Exception) {
                listener.onResult(
                    AccountExistenceCreateResult(
                        status = ResultNative.GeneralError,
                        accountExistenceSessionNative = null
                    )
                )
            }
        } else {
            listener.onResult(
                AccountExistenceCreateResult(
                    status = ResultNative.GeneralError,
                    accountExistenceSessionNative = null
                )
            )
        }
        close()
    }

    companion object {
        internal val TAG = MykSessionWrapper::class.simpleName

        @JvmStatic
        private external fun nativeClassInit()

        /**
         * Native class setup runs once, when the class is first initialized, before any instance
         * calls initNative.
         */
        init {
            nativeClassInit()
        }
    }
}
