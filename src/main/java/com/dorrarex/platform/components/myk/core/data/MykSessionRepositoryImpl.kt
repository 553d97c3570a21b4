/*
 * Keeps the authentication sessions for one flow at a time: currentMode names the active mode, and
 * the sign-in, sign-up and account-existence session objects are each built from what the native
 * session wrapper returns. createSessionIfNeeded, through smartCreateSession and
 * createAndSetSession, has to run first, because every process, renew and check method dispatches
 * on currentMode. Those methods return null or an invalid-state value when the mode or its session
 * is missing. The three session fields and currentMode are mutable state shared by all methods
 * with no locking. closeSession closes the native handles, drops the objects and puts the mode
 * back to UNKNOWN.
 */
package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import com.dorrarex.platform.components.myk.core.domain.models.SessionMode
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative
import com.dorrarex.platform.wrappers.myk.core.session.MykSessionWrapper
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import unnamed.AccountExistenceResult
import unnamed.AuthConfiguration
import unnamed.AuthCredentials
import unnamed.CaptchaResult
import unnamed.ErrorResult
import unnamed.InvalidState2
import unnamed.CaptchaServiceEntry
import unnamed.CaptchaServicesResult
import unnamed.CreateSessionData
import unnamed.ErrorWrapper
import unnamed.InvalidState
import unnamed.Logger
import unnamed.MykAccountCreationOptions
import unnamed.MykSessionRepository
import unnamed.NativeResultState
import unnamed.SignInOutcome
import unnamed.SignInSession
import unnamed.SecretCodeResult
import unnamed.SignResult
import unnamed.SignUpSession

/**
 * featureFlagsConfiguration is handed to every session object this class builds, and sessionNative
 * is the only source of new sessions.
 */
internal class MykSessionRepositoryImpl(

    private val sessionNative: MykSessionWrapper,
    private val featureFlagsConfiguration: AuthConfiguration

) : MykSessionRepository {

    /**
     * Starts as UNKNOWN. smartCreateSession sets it only after the requested session object really
     * exists, and any closeSession call for a concrete mode or null resets it to UNKNOWN.
     */
    private var currentMode = SessionMode.UNKNOWN
    override val mode: SessionMode get() = currentMode

    /**
     * Publicly readable but assigned only here. Objects created here are SignInSessionImpl or
     * SignUpSessionImpl, which the later casts in this class rely on.
     */
    override var signInSession: SignInSession? = null
        private set
    override var signUpSession: SignUpSession? = null
        private set
    /**
     * Not exposed through the interface; only checkAccountExistence, renewCaptcha and closeSession
     * use it.
     */
    private var accountExistenceSession: AccountExistenceSessionImpl? = null

    /**
     * Reuses the live session when the requested mode is already current, with no native call, and
     * otherwise builds a new one. Example: with SIGN_IN current and a sign-in object present,
     * asking for SIGN_IN returns OK plus that object's captcha services; asking for SIGN_UP
     * instead closes the sign-in session and creates a sign-up one.
     */
    override suspend fun createSessionIfNeeded(
        mode: SessionMode,
        identifierAntiSpam: String?
    ): CreateSessionData {
        val isCurrentMode = mode == currentMode
        val result = when {
            isCurrentMode && isSessionExists(mode) -> {
                val captchaServices = when (currentMode) {
                    SessionMode.SIGN_IN -> signInSession?.captchaServices
                    SessionMode.SIGN_UP -> signUpSession?.captchaServices
                    SessionMode.ACCOUNT_EXISTENCE -> emptyList()
                    SessionMode.UNKNOWN -> emptyList()
                } ?: emptyList()
                CreateSessionData(
                    result = ResultNative.OK,
                    captchaServices = captchaServices
                )
            }
            isCurrentMode -> {
                throw UnknownError("TODO REPLACE")
            }
            else -> {
                when (mode) {
                    SessionMode.SIGN_IN -> {
                        smartCreateSession(
                            mode = SessionMode.SIGN_IN,
                            closeIgnoreMode = SessionMode.SIGN_UP
                        )
                    }
                    SessionMode.SIGN_UP -> {
                        smartCreateSession(
                            mode = SessionMode.SIGN_UP,
                            closeIgnoreMode = SessionMode.SIGN_IN
                        )
                    }
                    // Whatever mode was current gets closed before the check session is built.
                    // Only this branch forwards identifierAntiSpam.
                    SessionMode.ACCOUNT_EXISTENCE -> {
                        smartCreateSession(
                            mode = SessionMode.ACCOUNT_EXISTENCE,
                            closeIgnoreMode = currentMode,
                            identifierAntiSpam = identifierAntiSpam
                        )
                    }
                    SessionMode.UNKNOWN -> {
                        throw UnknownError("TODO REPLACE")
                    }
                }
            }
        }
        Logger.d("createSessionIfNeeded result: $result")
        return result
    }

    /**
     * Sign-up here sends an empty captcha answer with the TextImage type. In sign-up mode, missing
     * creation options make the whole function return null right away, skipping the log line.
     * Other modes, or a missing session, give null.
     */
    override suspend fun processAuth(
        identifierAntiSpam: String,
        authCredentials: AuthCredentials,
        accountCreationOptions: MykAccountCreationOptions?,
    ): SignResult? {
        val result = when (currentMode) {
            SessionMode.SIGN_IN -> signInSession?.signIn(authCredentials, identifierAntiSpam)
            SessionMode.SIGN_UP -> signUpSession?.signUp(
                email = identifierAntiSpam,
                creds = authCredentials,
                options = accountCreationOptions ?: return null,
                captchaAnswer = "",
                captchaServiceType = CaptchaServiceType.TextImage
            )
            else -> { null }
        }
        Logger.d("processAuth result: $result")
        return result
    }

    override suspend fun processAuthWithCaptcha(
        identifierAntiSpam: String,
        authCredentials: AuthCredentials,
        accountCreationOptions: MykAccountCreationOptions?,
        renderedCaptchaText: String,
        previouslyUsedCaptchaServiceType: CaptchaServiceType
    ): SignResult? {
        // Sign-in needs the concrete SignInSessionImpl because signInWithCaptcha is not part of
        // the SignInSession type used by the field. Sign-up reuses signUp with the rendered text
        // and the captcha type used before.
        val result = when (currentMode) {
            SessionMode.SIGN_IN -> (signInSession as SignInSessionImpl?)
                ?.signInWithCaptcha(
                    login = identifierAntiSpam,
                    params = authCredentials,
                    captchaText = renderedCaptchaText,
                    type = previouslyUsedCaptchaServiceType
                )
            SessionMode.SIGN_UP -> signUpSession?.signUp(
                email = identifierAntiSpam,
                creds = authCredentials,
                options = accountCreationOptions ?: return null,
                captchaAnswer = renderedCaptchaText,
                captchaServiceType = previouslyUsedCaptchaServiceType
            )
            else -> { null }
        }
        Logger.d("processAuthWithCaptcha result: $result")
        return result
    }

    /**
     * Secret codes exist only for sign-in; every other mode gives null.
     */
    override suspend fun processAuthWithSecretCode(
        authCredentials: AuthCredentials
    ): SignResult? {
        val result = when (currentMode) {
            SessionMode.SIGN_IN -> (signInSession as SignInSessionImpl?)
                ?.signInWithSecretCode(
                    params = authCredentials
                )
            else -> { null }
        }
        Logger.d("processAuthWithSecretCode result: $result")
        return result
    }

    /**
     * No branch returns a failed Result. A missing session or UNKNOWN mode gives Result.success
     * wrapping an invalid-state ErrorResult, so callers must inspect the value, not isFailure.
     */
    override suspend fun renewCaptcha(): Result<CaptchaResult> {
        val result = when (currentMode) {
            SessionMode.SIGN_IN -> (signInSession as SignInSessionImpl?)
                ?.renewCaptcha()
                ?: invalidStateResult()

            SessionMode.SIGN_UP -> (signUpSession as SignUpSessionImpl?)
                ?.renewCaptcha()
                ?: invalidStateResult()

            SessionMode.ACCOUNT_EXISTENCE -> accountExistenceSession
                ?.renewCaptcha()
                ?: invalidStateResult()

            SessionMode.UNKNOWN -> {
                invalidStateResult()
            }
        }
        Logger.d("renewCaptcha result: $result")
        return result
    }

    /**
     * Works like renewCaptcha but only for sign-in, again reporting invalid state as a successful
     * Result.
     */
    override suspend fun renewSecretCode(): Result<SecretCodeResult> {
        val result = when (currentMode) {
            SessionMode.SIGN_IN -> (signInSession as SignInSessionImpl?)
                ?.renewSecretCode()
                ?: invalidStateWrapper()
            else -> {
                invalidStateWrapper()
            }
        }
        Logger.d("renewSecretCode result: $result")
        return result
    }

    /**
     * Order matters: first the session of closeIgnoreMode is closed, then any stale session of the
     * requested mode, and only then a new one is created. Because closeSession resets currentMode
     * to UNKNOWN, a failed creation leaves the mode UNKNOWN while the native result code is still
     * returned. Example: SIGN_UP current, SIGN_IN requested. Sign-up is closed and the mode
     * becomes UNKNOWN; the new sign-in object then sets the mode to SIGN_IN.
     */
    private suspend fun smartCreateSession(
        mode: SessionMode,
        closeIgnoreMode: SessionMode,
        identifierAntiSpam: String? = null,
    ): CreateSessionData {
        if (isSessionExists(closeIgnoreMode)) {
            closeSession(closeIgnoreMode)
        }
        if (isSessionExists(mode)) {
            closeSession(mode)
        }
        val result = createAndSetSession(mode, identifierAntiSpam)
        if (isSessionExists(mode)) {
            currentMode = mode
        }
        Logger.d("smartCreateSession result: $result")
        return result
    }

    /**
     * Each branch overwrites its field even when the native call produced no session, so a failed
     * attempt leaves that field null.
     */
    private suspend fun createAndSetSession(
        mode: SessionMode,
        identifierAntiSpam: String?,
    ): CreateSessionData {
        return when (mode) {
            SessionMode.SIGN_IN -> {
                val createSignInResult = createSignInSession()
                signInSession = createSignInResult.source
                CreateSessionData(
                    result = createSignInResult.result,
                    captchaServices = createSignInResult.captchaServices
                )
            }
            SessionMode.SIGN_UP -> {
                val createSignUpResult = createSignUpSession()
                signUpSession = createSignUpResult.source
                CreateSessionData(
                    result = createSignUpResult.result,
                    captchaServices = createSignUpResult.captchaServices
                )
            }
            SessionMode.ACCOUNT_EXISTENCE -> {
                // Without an identifier, no native call is made and no field changes.
                if (identifierAntiSpam != null) {
                    val createAntiSpamResult =
                        createAccountExistenceSession(identifierAntiSpam)
                    accountExistenceSession = createAntiSpamResult.source
                    CreateSessionData(
                        result = createAntiSpamResult.result,
                        captchaServices = emptyList()
                    )
                } else {
                    // No identifier to check: report a general error
                    CreateSessionData(
                        result = ResultNative.GeneralError,
                        captchaServices = listOf(
                            CaptchaServiceEntry(
                                captchaServiceType = CaptchaServiceTypeNative.TextImage,
                                text = null
                            )
                        )
                    )
                }
            }
            else -> {
                // UNKNOWN ends here and gets the same GeneralError shape as a missing identifier:
                // one TextImage entry with null text.
                CreateSessionData(
                    result = ResultNative.GeneralError,
                    captchaServices = listOf(
                        CaptchaServiceEntry(
                            captchaServiceType = CaptchaServiceTypeNative.TextImage,
                            text = null
                        )
                    )
                )
            }
        }
    }

    /**
     * UNKNOWN always counts as absent. Each call is logged, including the ones made internally by
     * createSessionIfNeeded and smartCreateSession.
     */
    fun isSessionExists(mode: SessionMode): Boolean {
        val result = when (mode) {
            SessionMode.SIGN_IN -> {
                signInSession != null
            }
            SessionMode.SIGN_UP -> {
                signUpSession != null
            }
            SessionMode.ACCOUNT_EXISTENCE -> {
                accountExistenceSession != null
            }
            else -> { false }
        }
        Logger.d("isSessionExists result: $result")
        return result
    }

    /**
     * The captcha bytes and services from the native result go into the new SignInSessionImpl.
     * When the native layer returns no session, source is null but the result code and services
     * are still passed on.
     */
    private suspend fun createSignInSession(): SignInOutcome {
        val createSessionResult = sessionNative.createSignInSession()
        val captchaServices = createSessionResult.captchaServices
        val captchaBytes = createSessionResult.captchaBytes
        Logger.w("captcha services $captchaServices")
        val result = createSessionResult.result
        return SignInOutcome(
            result = result,
            captchaServices = captchaServices,
            source = createSessionResult.session?.let {
                SignInSessionImpl(captchaBytes, captchaServices, it, featureFlagsConfiguration)
            }
        )
    }

    /**
     * Mirrors createSignInSession for sign-up, packing the outcome as a CaptchaServicesResult.
     */
    private suspend fun createSignUpSession(): CaptchaServicesResult {
        val createSessionResult = sessionNative.createSignUpSession()
        val result = createSessionResult.result
        val captchaServices = createSessionResult.captchaServices
        val captchaBytes = createSessionResult.captchaBytes
        return CaptchaServicesResult(
            result = result,
            captchaServices = captchaServices,
            source = createSessionResult.session?.let {
                SignUpSessionImpl(captchaBytes, captchaServices, it, featureFlagsConfiguration)
            }
        )
    }

    /**
     * Here the native status field becomes the result code, and source stays null when no native
     * account-existence session came back.
     */
    private suspend fun createAccountExistenceSession(
        identifierAntiSpam: String
    ): NativeResultState {
        val result = sessionNative.createAccountExistenceSession(identifierAntiSpam)
        return NativeResultState(
            result = result.status,
            source = result.accountExistenceSessionNative?.let {
                AccountExistenceSessionImpl(it, featureFlagsConfiguration)
            }
        )
    }

    /**
     * Three cases give the same invalid-state result: the mode is not ACCOUNT_EXISTENCE, no
     * session object exists, or the session's check returns null.
     */
    override suspend fun checkAccountExistence(
        identifierAntiSpam: String,
        appVersion : String
    ): AccountExistenceResult {
        return if (currentMode == SessionMode.ACCOUNT_EXISTENCE) {
            if (accountExistenceSession != null) {
                accountExistenceSession?.checkAccountExistence(identifierAntiSpam)
                    ?: invalidStateAccountExistence()
            } else {
                invalidStateAccountExistence()
            }
        } else {
            invalidStateAccountExistence()
        }
    }

    /**
     * Each native handle is closed before its reference is cleared, so no open handle is dropped
     * unclosed. A null mode closes all three sessions. A concrete mode closes only its own
     * session, yet still resets currentMode to UNKNOWN even if another mode was current.
     */
    override fun closeSession(mode: SessionMode?) {
        if (mode == null) {
            Logger.d("closeSession closing Session $signInSession $signUpSession")

            (signInSession as SignInSessionImpl?)?.native?.close()
            (signUpSession as SignUpSessionImpl?)?.native?.close()
            accountExistenceSession?.native?.close()

            signUpSession = null
            signInSession = null
            accountExistenceSession = null

            currentMode = SessionMode.UNKNOWN
        } else {
            when (mode) {
                SessionMode.SIGN_IN -> {
                    (signInSession as SignInSessionImpl?)?.native?.close()
                    signInSession = null
                    currentMode = SessionMode.UNKNOWN
                }
                SessionMode.SIGN_UP -> {
                    (signUpSession as SignUpSessionImpl?)?.native?.close()
                    signUpSession = null
                    currentMode = SessionMode.UNKNOWN
                }
                SessionMode.ACCOUNT_EXISTENCE -> {
                    accountExistenceSession?.native?.close()
                    accountExistenceSession = null
                    currentMode = SessionMode.UNKNOWN
                }

                // UNKNOWN closes nothing and leaves currentMode untouched.
                SessionMode.UNKNOWN -> {}
            }
        }
    }

    /**
     * These helpers put ResultNative.InvalidState into each caller's return type. The first two
     * wrap it in Result.success, never a failure.
     */
    private fun invalidStateResult(): Result<CaptchaResult> =
        Result.success(ErrorResult(InvalidState2(ResultNative.InvalidState.code)))


    private fun invalidStateWrapper(): Result<SecretCodeResult> =
        Result.success(ErrorWrapper(InvalidState(ResultNative.InvalidState.code)))

    private fun invalidStateAccountExistence(): AccountExistenceResult =
        AccountExistenceResult(
            lowLevelResult = ResultNative.InvalidState
        )

    companion object {
        const val DEFAULT_INDEX = 0

        private val TAG = MykSessionRepositoryImpl::class.simpleName
    }
}
