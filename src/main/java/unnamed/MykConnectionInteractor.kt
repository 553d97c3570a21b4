package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType

/** Sign-in, sign-up and their captcha/secret-code continuations with the account service. */
internal interface MykConnectionInteractor {
    suspend fun checkAccountExistence(authData: AuthCredentials): Result<AccountExistenceResponse>
    suspend fun renewCaptcha(): Result<CaptchaResult>
    suspend fun renewSecretCode(): Result<SecretCodeResult>
    suspend fun signIn(authCredentials: AuthCredentials, token: String): Result<AuthError>
    suspend fun signInByActivationCode(activationCode: String, appLanguageCode: String): Result<AuthError>
    suspend fun signInByRegistrationData(data: RegistrationData): Result<AuthError>
    suspend fun signInByUisToken(authCredentials: AuthCredentials, appLanguageCode: String?): Result<AuthError>
    suspend fun signInWithDeviceToken(authCredentials: AuthCredentials): Result<AuthError>
    suspend fun signInWithInstallReferrer(installReferrer: InstallReferrer): Result<AuthError>
    suspend fun signUp(token: String, authCredentials: AuthCredentials, options: MykAccountCreationOptions): Result<AuthError>
    suspend fun continueWithCaptcha(userCaptchaResponse: String, captchaServiceType: CaptchaServiceType): Result<AuthError>
    suspend fun continueWithSecretCode(authCredentials: AuthCredentials): Result<AuthError>
    suspend fun unregister(): Result<Unit>
    fun resetCaptcha()
    suspend fun createAccountWithUisToken(authCredentials: AuthCredentials, options: MykAccountCreationOptions): Result<AuthError>
    suspend fun processAccountExistenceResult(accountExistenceResult: AccountExistenceResponse): AccountExistenceOutcome
}
