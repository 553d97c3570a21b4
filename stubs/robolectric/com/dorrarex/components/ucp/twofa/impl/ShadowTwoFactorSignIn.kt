// Stand-in for the native two-factor sign-in of components/ucp/twofa (libnative and the account
// server, which can't be had; a sign-in service, so a plain stand-in): a sign-in session checks the
// login and password against the accounts that CloudAccountBook holds and answers through the Java
// side's own callbacks, as the native library does: a session is created (with a captcha picture
// when the account had a wrong password), then onUisTokenReceived with a new token, onCredentialsError,
// onCaptchaError, or onSecretCodeRequired for an account with a second factor (then the token, or
// onSecretCodeError). Sign-up sessions and registering this device by the token (the app's sessions
// only check a password: they end at the token) are not served. Registered as Robolectric shadows.
package com.dorrarex.components.ucp.twofa.impl

import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(LoginSession::class)
class ShadowLoginSession {
    @RealObject
    private lateinit var session: LoginSession

    @Implementation
    protected fun initNative(serviceLocatorHandle: Long) = Unit

    /** A sign-in session is created at once; an account that must solve a captcha first gets its picture. */
    @Implementation
    protected fun createLoginSession(isSignUp: Boolean) {
        if (isSignUp) return
        val captcha = if (session.credentials.login in CloudAccountBook.captchaDue) CloudAccountBook.picture(CloudAccountBook.newCaptcha()) else null
        call(session, "onSignInSessionCreated", int(OK), long(CLIENT_HANDLE), ClassParameter.from(ByteArray::class.java, captcha))
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}

@Implements(TwoFactorSignInUcpClient::class)
class ShadowTwoFactorSignInUcpClient {
    @RealObject
    private lateinit var client: TwoFactorSignInUcpClient

    /** The e-mail whose secret code this client waits for, and the tries left. */
    private var pending: String? = null
    private var triesLeft = 0

    @Implementation
    protected fun init(serviceLocatorHandle: Long, clientHandle: Long) = Unit

    @Implementation
    protected fun registerByLoginNative(login: String, password: String, captcha: String): Int {
        if (login in CloudAccountBook.captchaDue) {
            if (captcha != CloudAccountBook.captchaShown) {
                call(client, "onCaptchaError", int(if (captcha.isEmpty()) CAPTCHA_NEEDED else WRONG_CAPTCHA))
                return OK
            }
            CloudAccountBook.captchaDue.remove(login)
        }
        when {
            !CloudAccountBook.accepts(login, password) -> {
                if (CloudAccountBook.exists(login)) CloudAccountBook.captchaDue.add(login)
                call(client, "onCredentialsError", int(BAD_CREDENTIALS))
            }
            login in CloudAccountBook.secondFactor -> {
                pending = login
                triesLeft = TRIES
                secretCodeSent("onSecretCodeRequired", CloudAccountBook.sendCode(login))
            }
            else -> call(client, "onUisTokenReceived", str(CloudAccountBook.issue(login)))
        }
        return OK
    }

    @Implementation
    protected fun renewCaptchaNative() {
        call(client, "onCaptchaRenewed", ClassParameter.from(ByteArray::class.java, CloudAccountBook.picture(CloudAccountBook.newCaptcha())))
    }

    @Implementation
    protected fun sendSecretCodeNative(secretCode: String) {
        val email = pending ?: return call(client, "onSecretCodeError", int(UNKNOWN))
        when {
            CloudAccountBook.sentCodes[email] == secretCode -> {
                pending = null
                CloudAccountBook.sentCodes.remove(email)
                call(client, "onUisTokenReceived", str(CloudAccountBook.issue(email)))
            }
            --triesLeft <= 0 -> {
                pending = null
                call(client, "onSecretCodeError", int(SECRET_CODE_ATTEMPTS_EXCEEDED))
            }
            else -> call(client, "onSecretCodeError", int(WRONG_SECRET_CODE))
        }
    }

    @Implementation
    protected fun renewSecretCodeNative() {
        val email = pending ?: return call(client, "onSecretCodeRenewError", int(UNKNOWN))
        secretCodeSent("onSecretCodeRenewed", CloudAccountBook.sendCode(email))
    }

    private fun secretCodeSent(callback: String, code: String) {
        val now = System.currentTimeMillis()
        call(client, callback, str(MASKED), long(now + EXPIRES_MS), long(now + RENEW_MS), int(code.length), int(triesLeft))
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}

@Implements(NativeAsyncController::class)
class ShadowTwoFactorAsyncController {
    @Implementation
    protected fun cancelNative(handle: Long) = Unit

    @Implementation
    protected fun clearNativeAsyncController(handle: Long) = Unit
}

private fun call(target: Any, method: String, vararg args: ClassParameter<*>) {
    ReflectionHelpers.callInstanceMethod<Unit>(target, method, *args)
}

private fun int(value: Int) = ClassParameter.from(Int::class.javaPrimitiveType, value)
private fun long(value: Long) = ClassParameter.from(Long::class.javaPrimitiveType, value)
private fun str(value: String?) = ClassParameter.from(String::class.java, value)

// The result codes that UcpRegistrationResult and UcpSecondFactorProcessResult map.
private const val OK = 0
private const val BAD_CREDENTIALS = -1563557879
private const val CAPTCHA_NEEDED = -1563557832
private const val WRONG_CAPTCHA = -1563557836
private const val WRONG_SECRET_CODE = -1563557835
private const val SECRET_CODE_ATTEMPTS_EXCEEDED = -1563557834
private const val UNKNOWN = -1
private const val CLIENT_HANDLE = 1L
private const val TRIES = 3
private const val MASKED = "a***@***"
private const val EXPIRES_MS = 5 * 60_000L
private const val RENEW_MS = 60_000L
