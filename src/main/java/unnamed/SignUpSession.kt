package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType

/** One account creation against the account service, with its captcha step. */
interface SignUpSession {
    suspend fun renewCaptcha(): Result<CaptchaResult>
    suspend fun signUp(
        email: String,
        creds: AuthCredentials,
        options: MykAccountCreationOptions,
        captchaAnswer: String,
        captchaServiceType: CaptchaServiceType
    ): SignResult
}
