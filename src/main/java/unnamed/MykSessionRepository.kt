package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import com.dorrarex.platform.components.myk.core.domain.models.SessionMode

/** The account service's sessions: one open per mode, and the steps of the current one. */
internal interface MykSessionRepository {
    val mode: SessionMode
    val signInSession: SignInSession?
    val signUpSession: SignUpSession?
    suspend fun createSessionIfNeeded(mode: SessionMode, identifierAntiSpam: String?): CreateSessionData
    suspend fun processAuth(
        identifierAntiSpam: String,
        authCredentials: AuthCredentials,
        accountCreationOptions: MykAccountCreationOptions?,
    ): SignResult?
    suspend fun processAuthWithCaptcha(
        identifierAntiSpam: String,
        authCredentials: AuthCredentials,
        accountCreationOptions: MykAccountCreationOptions?,
        renderedCaptchaText: String,
        previouslyUsedCaptchaServiceType: CaptchaServiceType
    ): SignResult?
    suspend fun processAuthWithSecretCode(authCredentials: AuthCredentials): SignResult?
    suspend fun renewCaptcha(): Result<CaptchaResult>
    suspend fun renewSecretCode(): Result<SecretCodeResult>
    suspend fun checkAccountExistence(identifierAntiSpam: String, appVersion: String): AccountExistenceResult
    fun closeSession(mode: SessionMode?)
}
