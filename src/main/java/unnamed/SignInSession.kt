package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType

/** One sign-in attempt against the account service, with its captcha and secret-code steps. */
interface SignInSession {
    val captchaServices: List<CaptchaServiceInternalNative>?
    val sessionData: ByteArray?
    suspend fun signIn(params: AuthCredentials, login: String): SignResult
    suspend fun signInWithCaptcha(login: String, params: AuthCredentials, captchaText: String, type: CaptchaServiceType): SignResult
    suspend fun signInWithSecretCode(params: AuthCredentials): SignResult
    suspend fun renewCaptcha(): Result<CaptchaResult>
    suspend fun renewSecretCode(): Result<SecretCodeResult>
}
