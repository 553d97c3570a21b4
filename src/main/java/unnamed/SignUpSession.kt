package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType

/** One account creation against the account service, with its captcha step. */
interface SignUpSession {
    val sessionData: ByteArray?
    val captchaServices: List<CaptchaServiceInternalNative>?
    suspend fun renewCaptcha(): Result<CaptchaResult>
    suspend fun signUp(
        email: String,
        creds: AuthCredentials,
        options: MykAccountCreationOptions,
        captchaAnswer: String,
        captchaServiceType: CaptchaServiceType
    ): SignResult
}
