/*
 * Drives the account sign-in, sign-up and account-existence flows, turning the native results from
 * the repositories into AuthError or AccountExistenceOutcome values for callers. Each public entry
 * point checks its input, calls MykRepository or MykSessionRepository, and maps the returned
 * ResultNative through createResult. A successful login then goes through processAuthCompleted,
 * which reports the license, saves a value, publishes the connection status and closes the
 * session. The token, credentials and options of the last sign-in or sign-up are kept in fields so
 * a later captcha answer can replay that request. A Mutex keeps most entry points from running at
 * the same time.
 */
package com.dorrarex.platform.components.myk.core.domain.auth

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceResult
import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceResult.ResultCode
import com.dorrarex.platform.components.myk.core.domain.models.SessionMode
import com.dorrarex.platform.components.myk.core.domain.models.exceptions.SessionCreationException
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AccountExistenceCaptchaRequired
import unnamed.AccountExistenceOutcome
import unnamed.AccountExistenceError
import unnamed.AccountExistenceResponse
import unnamed.AccountExistenceSuccess
import unnamed.AuthCredentials
import unnamed.AuthError
import unnamed.ErrorResult as CaptchaError
import unnamed.NeedCaptcha as CaptchaRequired
import unnamed.CaptchaResult
import unnamed.CaptchaService
import unnamed.CaptchaServicesOutcome as CaptchaServicesResult
import unnamed.CaptchaSuccess
import unnamed.toDomainCaptchaServices
import unnamed.ErrorWrapper
import unnamed.GeneralError2 as GeneralError
import unnamed.InstallReferrer
import unnamed.AuthService as LicenseMykInteropInteractor
import unnamed.Logger as Logger2
import unnamed.MykAccountCreationOptions
import unnamed.MykAccountInfoRepository
import unnamed.MykConfiguration
import unnamed.MykConnectRepository
import unnamed.MykConnectionInteractor
import unnamed.MykConnectionStatusProvider
import unnamed.MykRepository
import unnamed.MykSessionRepository
import unnamed.NeedSecretCodeState
import unnamed.RegistrationData
import unnamed.MykSecretCodeOptions as SecretCodeOptions
import unnamed.SecretCodeOptionsSuccess
import unnamed.SecretCodeResult
import unnamed.SignResult
import unnamed.isConnectionError

/**
 * Connection status queries are answered by mykRepository.connectionStatusProvider through Kotlin
 * interface delegation, so this class holds no status of its own.
 */
internal class MykConnectionInteractorImpl(
    private val mykRepository: MykRepository,
    private val mykSessionRepository: MykSessionRepository,
    configuration: MykConfiguration,
    private val mykAccountInfoRepository: MykAccountInfoRepository,
    private val licenseMykInteropInteractor: LicenseMykInteropInteractor,
    val mykConnectRepository: MykConnectRepository
) : MykConnectionInteractor, MykConnectionStatusProvider by mykRepository.connectionStatusProvider {
    /**
     * Written by registerRoutine on every call, even when the input is then rejected;
     * continueMainRoutine replays lastToken, lastAuth and lastOptions in processAuthWithCaptcha.
     */
    private var lastToken = ""

    private var lastAuth = AuthCredentials(token = "")

    private var lastOptions =
        MykAccountCreationOptions(
            countryCode = null,
            locale = null,
            isRegionSelected = false,
            isPasswordGenerated = false,
            isAdCompliance = false
        )

    /**
     * Holds the last non-null availableFactors reported by a SignResult;
     * emitAvailableFactorsIfPossible is the only writer.
     */
    private val availableFactors = MutableStateFlow<Set<Any>>(emptySet())

    /**
     * Non-reentrant coroutine Mutex; a method that holds it must not call another method here that
     * also takes it, or it suspends forever.
     */
    private val mutex = Mutex()

    override suspend fun checkAccountExistence(authData: AuthCredentials): Result<AccountExistenceResponse> =
        mykRepository.checkAccountExistence(authData)

    override suspend fun renewCaptcha(): Result<CaptchaResult> = mykSessionRepository.renewCaptcha()

    override suspend fun renewSecretCode(): Result<SecretCodeResult> =
        mykSessionRepository.renewSecretCode()

    /**
     * Sign-in uses a fixed options object with every flag false and no country or locale, then
     * shares the registerRoutine path with signUp.
     */
    override suspend fun signIn(
        authCredentials: AuthCredentials,
        token: String
    ): Result<AuthError> =
        mutex.withLock {
            val sessionMode = SessionMode.SIGN_IN

            val signInOptions =
                MykAccountCreationOptions(
                    countryCode = null,
                    locale = null,
                    isRegionSelected = false,
                    isPasswordGenerated = false,
                    isAdCompliance = false
                )

            return@withLock processAuth(token, authCredentials, sessionMode, signInOptions)
        }

    /**
     * An empty code returns InvalidData without a repository call. Null captcha services and
     * secret-code options make a CaptchaRequired or WantedSecretCode result fall back to the
     * session lookups in createResult.
     */
    override suspend fun signInByActivationCode(
        activationCode: String,
        appLanguageCode: String
    ): Result<AuthError> =
        mutex.withLock {
            val result =
                if (activationCode.isEmpty()) {
                    return@withLock Result.success(AuthError.InvalidData)
                } else {
                    mykRepository.signInByActivationCode(activationCode).result
                }
            val authError =
                createResult(result, null, null).also {
                    if (it == AuthError.OK) processAuthCompleted(appLanguageCode)
                }
            Result.success(authError)
        }

    /**
     * Both email and registrationExchangeData must be non-empty, otherwise InvalidData is returned
     * with no repository call.
     */
    override suspend fun signInByRegistrationData(data: RegistrationData): Result<AuthError> =
        mutex.withLock {
            if (data.email.isEmpty() || data.registrationExchangeData.isEmpty()) return@withLock Result.success(AuthError.InvalidData)
            val result = mykRepository.signInByRegistrationData(data)

            val authError = createResult(result.result, null, null)

            if (authError == AuthError.OK) {
                processAuthCompleted(data.email)
            }
            Result.success(authError)
        }

    /**
     * Takes no lock, so processSignResult can call it from inside signIn or signUp while the mutex
     * is held. It always returns a success Result; repository exceptions are thrown rather than
     * wrapped.
     */
    override suspend fun signInByUisToken(
        authCredentials: AuthCredentials,
        appLanguageCode: String?
    ): Result<AuthError> {
        if (authCredentials.token.isEmpty()) return Result.success(AuthError.InvalidData)
        val sessionResult = mykRepository.signInByUisToken(authCredentials)
        val authError =
            createResult(sessionResult.result, null, null).also {
                // A null appLanguageCode is passed on as an empty string.
                if (it == AuthError.OK) processAuthCompleted(appLanguageCode ?: "")
            }
        return Result.success(authError)
    }

    /**
     * Like signInByUisToken, this runs without the mutex, and only the token of the credentials is
     * sent.
     */
    override suspend fun signInWithDeviceToken(authCredentials: AuthCredentials): Result<AuthError> {
        if (authCredentials.token.isEmpty()) return Result.success(AuthError.InvalidData)
        val sessionResult = mykRepository.signInWithDeviceToken(authCredentials.token)
        val authError =
            createResult(sessionResult.result, null, null).also {
                if (it == AuthError.OK) processAuthCompleted("")
            }
        return Result.success(authError)
    }

    /**
     * Referrer and token must both contain non-whitespace characters; a blank value in either
     * returns InvalidData.
     */
    override suspend fun signInWithInstallReferrer(installReferrer: InstallReferrer): Result<AuthError> =
        mutex.withLock {
            val isParametersValid =
                installReferrer.referrer.isNotBlank() && installReferrer.authCredentials.token.isNotBlank()
            val result = if (isParametersValid) {
                mykRepository.signInWithInstallReferrer(installReferrer)
            } else {
                return@withLock Result.success(AuthError.InvalidData)
            }

            return@withLock Result.success(
                createResult(result.result, null, null).also {
                    if (it == AuthError.OK) processAuthCompleted("")
                }
            )
        }

    /**
     * Uses the caller's options; these are also stored in lastOptions for a later
     * continueWithCaptcha.
     */
    override suspend fun signUp(
        token: String,
        authCredentials: AuthCredentials,
        options: MykAccountCreationOptions
    ): Result<AuthError> =
        mutex.withLock {
            val sessionMode: SessionMode = SessionMode.SIGN_UP
            return@withLock processAuth(token, authCredentials, sessionMode, options)
        }

    /**
     * Answers a CaptchaRequired result by replaying the stored sign-in or sign-up request with the
     * captcha answer. It runs without the mutex.
     */
    override suspend fun continueWithCaptcha(
        userCaptchaResponse: String,
        captchaServiceType: CaptchaServiceType
    ): Result<AuthError> = continueMainRoutine(userCaptchaResponse, captchaServiceType, null)

    /**
     * Answers a NeedSecretCodeState result; the captcha arguments are null, so continueMainRoutine
     * takes the secret-code branch.
     */
    override suspend fun continueWithSecretCode(authCredentials: AuthCredentials): Result<AuthError> =
        continueMainRoutine(null, null, authCredentials)

    /**
     * The result of mykRepository.unregister is ignored. Only closeSession and the reset of the
     * saved email to "" are wrapped, so the Result fails only if one of those throws.
     */
    override suspend fun unregister(): Result<Unit> =
        mutex.withLock {
            mykRepository.unregister()
            runCatching {
                mykSessionRepository.closeSession(null)
                mykAccountInfoRepository.saveEmail("")
            }
        }

    /** Signing out, or the account deleted on the portal: the device leaves the account. */
    suspend fun handleLogout() {
        unregister()
    }

    override suspend fun createAccountWithUisToken(
        authCredentials: AuthCredentials,
        options: MykAccountCreationOptions
    ): Result<AuthError> {
        val result = mykRepository.createAccountWithUisToken(authCredentials, options)
        return Result.success(createResult(result, null, null))
    }

    /**
     * Maps an existence check to an outcome. For example, status present with OK gives success,
     * and WrongCaptchaResponse gives WrongCaptcha; both close the ACCOUNT_EXISTENCE session.
     */
    override suspend fun processAccountExistenceResult(
        accountExistenceResult: AccountExistenceResponse
    ): AccountExistenceOutcome {
        val status = accountExistenceResult.status
        val resultCode = accountExistenceResult.result

        return when {
            // OK without a status does not match here and falls through to GeneralError.
            status != null && resultCode == ResultNative.OK -> {
                mykSessionRepository.closeSession(SessionMode.ACCOUNT_EXISTENCE)
                AccountExistenceSuccess(status)
            }
            resultCode == ResultNative.WrongCaptchaResponse -> {
                mykSessionRepository.closeSession(SessionMode.ACCOUNT_EXISTENCE)
                AccountExistenceError(ResultCode.WrongCaptcha)
            }
            resultCode == ResultNative.CaptchaRequired -> {
                // The session is left open in this branch so the renewed captcha stays tied to it
                // for the next check.
                val captchaServicesResult = renewCaptcha()

                when (val captchaResult = captchaServicesResult.getOrNull()) {
                    is CaptchaSuccess -> AccountExistenceCaptchaRequired(captchaResult.captcha)
                    is CaptchaError, null -> AccountExistenceError(ResultCode.CaptchaGeneralError)
                }
            }
            else -> {
                mykSessionRepository.closeSession(SessionMode.ACCOUNT_EXISTENCE)
                AccountExistenceError(ResultCode.GeneralError)
            }
        }
    }

    /**
     * A null SignResult or null factors leaves the last emitted set unchanged.
     */
    private fun emitAvailableFactorsIfPossible(creationResult: SignResult?) {
        if (creationResult?.availableFactors != null) {
            Logger2.debug("emitAvailableFactorsIfPossible factors = ${creationResult.availableFactors}")
            availableFactors.value = creationResult.availableFactors
        }
    }

    private suspend fun processAuth(
        token: String,
        authCredentials: AuthCredentials,
        sessionMode: SessionMode,
        signUpOptions: MykAccountCreationOptions
    ): Result<AuthError> = registerMainRoutine(token, authCredentials, sessionMode, signUpOptions)

    /**
     * Order: report the license, save the value, publish the current connection status with reason
     * IssuedByLogic, then close any open session.
     */
    private suspend fun processAuthCompleted(appLanguageCode: String) {
        licenseMykInteropInteractor.reportCurrentLicense()
        mykAccountInfoRepository.saveEmail(appLanguageCode)
        mykConnectRepository.onConnectionStatusChanged(mykConnectRepository.getConnectionStatus(), MykConnectionStatusChangeReasonNative.IssuedByLogic)
        mykSessionRepository.closeSession(null)
    }

    /**
     * A non-empty UIS token in the sign result triggers a second sign-in with that token.
     * signInByUisToken always returns success, so the createResult fallback is reached only when
     * the token is empty.
     */
    private suspend fun processSignResult(
        activationResult: SignResult,
        appLanguageCode: String
    ): AuthError {
        val uisTokenResult = activationResult.uisToken
        return (if (uisTokenResult.token.isNotEmpty()) {
            signInByUisToken(uisTokenResult, appLanguageCode).getOrNull()
        } else {
            null
        }) ?: createResult(
            activationResult.result,
            activationResult.captchaServices,
            activationResult.secretCodeOptions
        )
    }

    /**
     * Branches are tested top to bottom. For example, a code that is both a connection error and
     * listed below maps to ConnectionError. Codes that are not listed become GeneralError carrying
     * the native code.
     */
    private suspend fun createResult(
        result: ResultNative,
        captchaServices: List<CaptchaService>?,
        secretCodeOptions: SecretCodeOptions?
    ): AuthError = when {
        result == ResultNative.OK -> AuthError.OK

        result == ResultNative.PasswordNotStrong -> AuthError.PasswordNotStrong

        result == ResultNative.PasswordBlacklisted -> AuthError.PasswordBlacklisted

        result == ResultNative.WrongCaptchaResponse -> AuthError.WrongCaptchaResponse

        result == ResultNative.BadCredentials -> AuthError.BadCredentials

        result.isConnectionError() -> AuthError.ConnectionError

        result == ResultNative.CaptchaRequired -> createResultByCaptcha(captchaServices)

        result == ResultNative.EmailAlreadyExist -> AuthError.EmailAlreadyExist

        // Options supplied with the result are used directly; otherwise the next branch asks the
        // session for new options.
        result == ResultNative.WantedSecretCode && secretCodeOptions != null -> NeedSecretCodeState(secretCodeOptions)

        result == ResultNative.WantedSecretCode -> createResultBySecretCode()

        result == ResultNative.InvalidRegistrationData
            || result == ResultNative.BadToken
            || result == ResultNative.BadUisToken ->
            AuthError.InvalidData

        result == ResultNative.BadRequest -> AuthError.BadRequest

        result == ResultNative.WrongSecretCode -> AuthError.WrongSecretCode

        result == ResultNative.SecretCodeAttemptsExceeded -> AuthError.SecretCodeAttemptsExceeded

        result == ResultNative.SecretCodeExpired -> AuthError.SecretCodeExpired

        result == ResultNative.OperationCanceled -> AuthError.OperationCanceled

        result == ResultNative.HttpClientInvalidPeerCertificate
            || result == ResultNative.HttpClientInvalidSslCertificatesPath ->
            AuthError.CertificateError

        result == ResultNative.Unexpected -> {
            // An Unexpected result also drops the current session before the error is returned.
            clearCacheQuietly()
            GeneralError(result.code)
        }

        else -> GeneralError(result.code)
    }

    /**
     * A failed or erroring renewal yields AuthError.Unknown instead of a secret-code prompt.
     */
    private suspend fun createResultBySecretCode(): AuthError =
        when (val secretCodeResult = mykSessionRepository.renewSecretCode().getOrNull()) {
            is ErrorWrapper, null -> AuthError.Unknown
            is SecretCodeOptionsSuccess -> NeedSecretCodeState(secretCodeResult.secretCodeOptions)
        }

    /**
     * Services that come with the result are used as they are. Otherwise they are rebuilt from the
     * sign-in or sign-up session stored in the repository.
     */
    private suspend fun createResultByCaptcha(captchaServices: List<CaptchaService>?): AuthError {
        if (!captchaServices.isNullOrEmpty()) {
            Logger2.log("Captcha Required, services provided $captchaServices")

            return CaptchaRequired(captchaServices)
        }

        val captchaServicesResult: List<CaptchaService>? =
            when (mykSessionRepository.mode) {
                SessionMode.SIGN_IN -> {
                    mykSessionRepository
                        .signInSession
                        ?.captchaServices
                        ?.let { captchaServicesPrev ->
                            val currentSession = mykSessionRepository.signInSession
                            toDomainCaptchaServices(currentSession?.sessionData, captchaServicesPrev)
                        }
                }

                SessionMode.SIGN_UP -> {
                    val captchaServicesList = mykSessionRepository.signUpSession?.captchaServices
                    captchaServicesList
                        ?.let { captchaServicesPrev ->
                            val captchaServicesPrevOld = mykSessionRepository.signUpSession?.sessionData
                            toDomainCaptchaServices(captchaServicesPrevOld, captchaServicesPrev)
                        }
                }

                SessionMode.ACCOUNT_EXISTENCE, SessionMode.UNKNOWN -> {
                    null
                }
            }

        // A null or empty list becomes an InvalidState error code, which ends as AuthError.Unknown
        // below.
        val captchaServicesSuccess: Result<CaptchaServicesResult> =
            if (captchaServicesResult.isNullOrEmpty()) {
                Result.success(CaptchaServicesResult.ErrorCode(ResultNative.InvalidState.code))
            } else {
                Result.success(CaptchaServicesResult.CaptchaServicesSuccess(captchaServicesResult))
            }

        Logger2.log("Captcha Required, no services provided, new result $captchaServicesSuccess")

        return when (val captchaServicesValue = captchaServicesSuccess.getOrNull()) {
            is CaptchaServicesResult.CaptchaServicesSuccess -> CaptchaRequired(captchaServicesValue.captchaServices)
            else -> AuthError.Unknown
        }
    }

    /**
     * Mode, token and options pass straight through to registerRoutine.
     */
    private suspend fun registerMainRoutine(
        token: String,
        authCredentials: AuthCredentials,
        sessionMode: SessionMode,
        creationOptions: MykAccountCreationOptions
    ): Result<AuthError> = registerRoutine(token, authCredentials, sessionMode, creationOptions)

    /**
     * Stores the request first, then rejects an empty token or an empty credentials token with
     * InvalidData. Any exception inside runCatching, including SessionCreationException, becomes a
     * failed Result.
     */
    private suspend fun registerRoutine(
        token: String,
        authCredentials: AuthCredentials,
        sessionMode: SessionMode,
        creationOptions: MykAccountCreationOptions
    ): Result<AuthError> {
        lastToken = token
        lastAuth = authCredentials
        lastOptions = creationOptions
        if (token.isEmpty() || authCredentials.token.isEmpty()) {
            return Result.success(AuthError.InvalidData)
        }

        return runCatching {
            // The session is created with the requested mode; only OK proceeds to authentication
            // with the stored token and credentials.
            val result = mykSessionRepository.createSessionIfNeeded(sessionMode, token)
            val creationResult: SignResult? =
                when (result.result) {
                    ResultNative.OK -> {
                        mykSessionRepository
                            .processAuth(lastToken, lastAuth, creationOptions)
                            .also(::emitAvailableFactorsIfPossible)
                    }

                    ResultNative.CaptchaRequired -> {
                        val captchaServices = result.captchaServices
                        // Only CaptchaServiceInternalNative entries are kept for conversion; if
                        // the session returned no services, merge is null and
                        // createResultByCaptcha reads from the session later.
                        val merge = if (captchaServices != null) toDomainCaptchaServices(null, captchaServices.filterIsInstance<CaptchaServiceInternalNative>()) else null
                        SignResult(result = result.result, captchaServices = merge, secretCodeOptions = null)
                    }

                    else -> {
                        val authError = createResult(result.result, null, null)
                        // The mapped AuthError travels inside the exception, so callers see a
                        // failed Result instead of an AuthError value.
                        throw SessionCreationException("Failed to create session to authorize", authError)
                    }
                }
            // A null SignResult from processAuth becomes UnknownError, which runCatching also
            // turns into a failure.
            if (creationResult == null) {
                throw UnknownError()
            }
            // lastToken is passed as the appLanguageCode argument of processSignResult.
            processSignResult(creationResult, lastToken)
        }
    }

    /**
     * Non-null captcha answer and type select the captcha replay. Otherwise non-null credentials
     * select the secret-code path. With neither, the Result fails with UnknownError.
     */
    private suspend fun continueMainRoutine(
        userCaptchaResponse: String?,
        captchaServiceType: CaptchaServiceType?,
        authCredentials: AuthCredentials?
    ): Result<AuthError> {
        val signResult: SignResult? =
            if (userCaptchaResponse == null || captchaServiceType == null) {
                if (authCredentials != null) {
                    mykSessionRepository
                        .processAuthWithSecretCode(authCredentials)
                        .also(::emitAvailableFactorsIfPossible)
                } else {
                    null
                }
            } else {
                mykSessionRepository
                    .processAuthWithCaptcha(lastToken, lastAuth, lastOptions, userCaptchaResponse, captchaServiceType)
                    .also(::emitAvailableFactorsIfPossible)
            }
        if (signResult == null) {
            return Result.failure(UnknownError())
        } else {
            val result = processSignResult(signResult, lastToken)
            return Result.success(result)
        }
    }

    /** Drops the session that holds the captcha, so the next sign-in starts without one. */
    override fun resetCaptcha() = clearCacheQuietly()

    /**
     * Closing with a null mode is the same call that processAuthCompleted and unregister use to
     * end the current session.
     */
    private fun clearCacheQuietly() {
        mykSessionRepository.closeSession(null)
    }

    private companion object {
        private val TAG = MykConnectionInteractorImpl::class.simpleName
    }
}
