package com.dorrarex.platform.components.myk.auth.main.autologin.ui

import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeMapper
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.core.domain.isRegistrationCompleted
import java.io.IOException
import kotlinx.coroutines.launch
import unnamed.AccountAutofillState
import unnamed.ActionHandler
import unnamed.AgreementNav
import unnamed.ApplicationInitializationInteractor
import unnamed.AuthCredentials
import unnamed.AuthError
import unnamed.AuthSuccess
import unnamed.BackNavigation
import unnamed.CertificateError
import unnamed.ConnectionError
import unnamed.GeneralError
import unnamed.Logger
import unnamed.MykAgreementInteractor
import unnamed.MykConnectionInteractor
import unnamed.MykWizardStateHolder
import unnamed.ReferrerCredentials
import unnamed.RegistrationData
import unnamed.ShowAutoLoginDialogAction
import unnamed.ShowErrorAction
import unnamed.ShowMykAuthDialogAction
import unnamed.ShowWizardResultAction
import unnamed.SignInNavKey
import unnamed.SuspendingCaptchaEventSink

/**
 * Turns screen intents and the single action into sign-in, navigation and analytics. Sign-in
 * always runs in a coroutine on scope, so these handlers return before it finishes.
 */
internal class AutoLoginExecutor(
    private val mykAgreementInteractor: MykAgreementInteractor,
    private val applicationInitializationInteractor: ApplicationInitializationInteractor,
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val args: AutoLoginComponent.Args,
) : SuspendingCaptchaEventSink<AccountAutofillState, ActionHandler>() {

    override fun executeActionBlock(action: ActionHandler) {
        Logger.d("executeAction() action = $action")
        when (action) {
            ActionHandler.Marker -> scope.launch { login() }
        }
    }

    override fun executeIntentBlock(intent: AccountAutofillState) {
        Logger.d("executeIntent() intent = $intent")
        when (intent) {
            AccountAutofillState.Back -> {
                // With the exit-confirm flag on the initial screen, Back only shows the confirm
                // dialog. Neither the back-click event nor navigation happens on that path.
                if (args.showExitConfirmOnInitialScreens && args.isInitialScreen) {
                    sendAction(ShowAutoLoginDialogAction(AutoLoginDialogType.VpnConfirmExit))
                } else {
                    val autoLoginType =
                        AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
                    mykWizardAnalyticsInteractor.trackAutologinBackClick(autoLoginType)
                    sendAction(BackNavigation(isRoot = args.isInitialScreen))
                }
            }
            AccountAutofillState.Agreement -> {
                sendAction(
                    AgreementNav(
                        purpose = mykAgreementInteractor.getAgreementPurpose(
                            signInContext = args.signInContext,
                        ),
                    )
                )
            }
            AccountAutofillState.Submit -> scope.launch { login() }
            is AccountAutofillState.Skip -> {
                val autoLoginType =
                    AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
                mykWizardAnalyticsInteractor.trackAutologinSkipClick(autoLoginType)
                // After Skip, a completed registration just pops back. Otherwise the user goes to
                // sign-in, with authentication enabled only when this is the initial screen.
                if (mykConnectionInteractor.isRegistrationCompleted()) {
                    sendAction(BackNavigation(isRoot = args.isInitialScreen))
                } else {
                    sendAction(SignInNavKey(isGoToAuthenticationEnabled = args.isInitialScreen))
                }
            }
            // Retry leaves the screen and is tracked as a back click. Signing in again comes only
            // from Other with isRetry set.
            AccountAutofillState.Retry -> {
                val autoLoginType =
                    AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
                mykWizardAnalyticsInteractor.trackAutologinBackClick(autoLoginType)
                sendAction(BackNavigation(isRoot = args.isInitialScreen))
            }
            is AccountAutofillState.Other -> {
                scope.launch {
                    // Other without isRetry does nothing.
                    if (intent.isRetry) login()
                }
            }
        }
    }

    private suspend fun login() {
        Logger.d("login()")

        val autoLoginType =
            AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
        mykWizardAnalyticsInteractor.trackAutologinContinueClick(autoLoginType)

        // The license is reserved and the agreements accepted before sign-in. Both happen whatever
        // the sign-in outcome is.
        applicationInitializationInteractor.reserveLicenseForApplicationInitialization()

        mykAgreementInteractor.acceptAgreements()

        // The connecting dialog stays up for the sign-in call. It is cleared below, before any
        // result is handled.
        sendAction(ShowMykAuthDialogAction(MykAuthDialogType.ConnectingToMyk))

        // Each login type maps to its own sign-in call. Referrer passes its one-time shared secret
        // as the access token.
        val signInResult = when (val autoLoginTypeArgs = args.autoLoginType) {
            is AutoLoginTypeArgs.Referrer -> mykConnectionInteractor.signInWithReferrer(
                ReferrerCredentials(
                    autoLoginTypeArgs.referrerArgs.accountId,
                    autoLoginTypeArgs.referrerArgs.userId,
                    AuthCredentials(
                        accessToken = autoLoginTypeArgs.referrerArgs.oneTimeRegistrationSharedSecret
                    ),
                ),
            )
            is AutoLoginTypeArgs.Rss -> mykConnectionInteractor.signInWithRss(
                RegistrationData(
                    email = autoLoginTypeArgs.registrationData.email,
                    registrationExchangeData = autoLoginTypeArgs.registrationData.registrationExchangeData,
                ),
            )
            is AutoLoginTypeArgs.Qr -> mykConnectionInteractor.signInWithQr(
                AuthCredentials(
                    accessToken = autoLoginTypeArgs.qrCodeToken
                ),
            )
        }
        sendAction(ShowMykAuthDialogAction(null))

        // Every error is reported twice: once as a generic auth error and once as an autologin
        // sign-in error for the same login type.
        fun trackError(result: AuthError, throwable: Throwable?) {
            mykWizardAnalyticsInteractor.trackMykAuthError(
                MykWizardAnalyticsInteractor.MykAuthErrorType.AutoLoginSignIn,
                throwable,
            )

            val autoLoginType =
                AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
            mykWizardAnalyticsInteractor.trackAutologinSignInError(
                autoLoginType,
                result,
                throwable,
            )
        }

        when {
            signInResult.isSuccess -> {
                val result = signInResult.getOrNull()!!
                Logger.i("login() success result = $result")
                // A non-success result that still came back successfully is tracked with no
                // throwable, before its dialog is chosen.
                if (result != AuthSuccess) {
                    trackError(result, null)
                }
                when (result) {
                    AuthSuccess -> {
                        val autoLoginType = AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
                        mykWizardAnalyticsInteractor.trackAutologinSignInFinished(autoLoginType)
                        goToLicensesOrFinish()
                    }

                    CertificateError -> {
                        sendAction(ShowErrorAction(MykAuthErrorDialogType.BadCertificate))
                    }

                    ConnectionError -> {
                        sendAction(ShowErrorAction(MykAuthErrorDialogType.NoConnection))
                    }

                    is GeneralError -> {
                        sendAction(
                            ShowErrorAction(
                                MykAuthErrorDialogType.GeneralError(result.code)
                            )
                        )
                    }

                    else -> {
                        sendAction(ShowAutoLoginDialogAction(AutoLoginDialogType.Error(args.autoLoginType)))
                    }
                }
            }
            signInResult.isFailure -> {
                Logger.e("login() failure")
                // isFailure means the exception is present, so this check never throws.
                val throwable = requireNotNull(signInResult.exceptionOrNull())
                // A thrown failure has no result code, so -1 is used both for tracking and for the
                // general error dialog below.
                trackError(GeneralError(-1), throwable)

                // IOException shows the no-connection dialog. Any other throwable shows the
                // general error.
                val errorDialogType = when (throwable) {
                    is IOException -> MykAuthErrorDialogType.NoConnection
                    else -> MykAuthErrorDialogType.GeneralError(-1)
                }

                sendAction(ShowErrorAction(errorDialogType))
            }
        }
    }

    private suspend fun goToLicensesOrFinish() {
        Logger.d("goToLicensesOrFinish()")
        // Wizard state is reset before licenses are suggested or the wizard finishes.
        mykWizardStateHolder.reset()
        if (args.shouldSuggestLicensesFromMyk) {
            // The click callbacks go back to the root or enable authentication. Their non-click
            // counterparts do neither.
            mykExecutorsHelper.suggestLicenses(
                licenseFilter = args.licenseFilter,
                onBackClick = {
                    sendAction(BackNavigation(isRoot = true))
                },
                onBack = {
                    sendAction(BackNavigation(isRoot = false))
                },
                onGoToAuthenticationClick = {
                    sendAction(SignInNavKey(isGoToAuthenticationEnabled = true))
                },
                onGoToAuthentication = {
                    sendAction(SignInNavKey(isGoToAuthenticationEnabled = false))
                },
                onFinished = { sendAction(ShowWizardResultAction(MykNavWizardResult.SignedInNoLicenses)) },
            )
        } else {
            // Without license suggestion, a successful sign-in always finishes as
            // SignedInNoLicenses.
            sendAction(ShowWizardResultAction(MykNavWizardResult.SignedInNoLicenses))
        }
    }
}
