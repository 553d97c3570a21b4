/*
 * Runs the automatic sign-in screen: the Marker action reports that the screen was shown, sends
 * the email and product for Rss arguments, and starts sign-in right away. Intents from the screen
 * navigate back or to sign-in, open the agreement, or run sign-in again. login() reserves a
 * license, waits for the agreement, signs in using the variant in args.autoLoginType, and turns
 * the result into a finish path or an error dialog. On success, goToLicensesOrFinish resets the
 * wizard state and may ask for available licenses before publishing the wizard result.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.ui

import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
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
import unnamed.AutoLoginStore.Intent as AccountAutofillState
import unnamed.AutoLoginStore.Action as ActionHandler
import unnamed.AgreementNav3 as AgreementNav
import unnamed.ApplicationInitializationInteractor
import unnamed.AuthCredentials
import unnamed.AuthDialogAction
import unnamed.AuthError
import unnamed.AuthError.OK as AuthSuccess
import unnamed.AutoLoginStore
import unnamed.AutoLoginStore.BackNavigation
import unnamed.AuthError.CertificateError
import unnamed.AuthError.ConnectionError
import unnamed.BaseExecutor
import unnamed.EmailAndProduct
import unnamed.AutoLoginState
import unnamed.GeneralError2 as GeneralError
import unnamed.InstallReferrer
import unnamed.Logger
import unnamed.MykAgreementInteractor
import unnamed.MykConnectionInteractor
import unnamed.MykWizardAnalyticsImpl as MykWizardAnalyticsInteractorImpl
import unnamed.MykWizardStateHolder
import unnamed.RegistrationData
import unnamed.ShowAutoLoginDialogAction
import unnamed.ShowErrorAction
import unnamed.ShowAuthDialog as ShowMykAuthDialogAction
import unnamed.FinishWizard as ShowWizardResultAction
import unnamed.AutoLoginStore.SignInNavKey
import unnamed.Analytics as FirebaseEventReporter

/**
 * All inputs come in through the constructor; args supplies the sign-in variant and the flags that
 * decide navigation and license lookup.
 */
internal class AutoLoginExecutor(
    private val mykAgreementInteractor: MykAgreementInteractor,
    private val applicationInitializationInteractor: ApplicationInitializationInteractor,
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val args: AutoLoginComponent.Args,
) : BaseExecutor<AccountAutofillState, ActionHandler, AutoLoginState, EmailAndProduct, AuthDialogAction>() {

    /**
     * Marker is the only action handled here, so sign-in starts as soon as the executor receives
     * it.
     */
    override fun executeAction(action: ActionHandler) {
        Logger.d("executeAction() action = $action")
        when (action) {
            ActionHandler.Marker -> {
                // Report that the auto sign-in screen was shown
                val autoLoginType = AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
                Logger.log("onAutologinScreenShown() autoLoginType = $autoLoginType")
                // The BigQuery event is started for every login type, not only the shared-secret
                // variants.
                MykWizardAnalyticsInteractorImpl.startBigQueryEvent(BigQueryEvent.Event.MyK_shared_secret_sign_in)
                FirebaseEventReporter.logEvent(FirebaseAppEvents.myk_auto_sign_in_available)
                // Only the Rss type carries registration data, whose email and product the screen
                // shows.
                (args.autoLoginType as? AutoLoginTypeArgs.Rss)?.let {
                    dispatch(EmailAndProduct(it.registrationData.email, it.registrationData.product))
                }
                // login() suspends, so it is launched in scope and executeAction returns at once;
                // the first attempt needs no Submit from the user.
                scope.launch { login() }
            }
        }
    }

    override fun executeIntent(intent: AccountAutofillState) {
        Logger.d("executeIntent() intent = $intent")
        when (intent) {
            AccountAutofillState.Back -> {
                // The exit dialog needs both flags to be true. For example,
                // showExitConfirmOnInitialScreens = true with isInitialScreen = false tracks the
                // back click and publishes BackNavigation(isRoot = false).
                if (args.showExitConfirmOnInitialScreens && args.isInitialScreen) {
                    publish(ShowAutoLoginDialogAction(AutoLoginDialogType.VpnConfirmExit))
                } else {
                    val autoLoginType =
                        AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
                    mykWizardAnalyticsInteractor.trackAutologinBackClick(autoLoginType)
                    publish(BackNavigation(isRoot = args.isInitialScreen))
                }
            }
            AccountAutofillState.Agreement -> {
                // The agreement purpose is read from signInContext each time this intent arrives.
                publish(
                    AgreementNav(
                        agreementPurpose = mykAgreementInteractor.getAgreementPurpose(
                            signInContext = args.signInContext,
                        ),
                    )
                )
            }
            // Each Submit launches its own login run in scope.
            AccountAutofillState.Submit -> scope.launch { login() }
            is AccountAutofillState.Skip -> {
                val autoLoginType =
                    AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
                mykWizardAnalyticsInteractor.trackAutologinSkipClick(autoLoginType)
                // If registration is already complete, Skip just goes back. Otherwise it opens
                // sign-in, and authentication is enabled only when this is the initial screen.
                if (mykConnectionInteractor.isRegistrationCompleted()) {
                    publish(BackNavigation(isRoot = args.isInitialScreen))
                } else {
                    publish(SignInNavKey(isGoToAuthenticationEnabled = args.isInitialScreen))
                }
            }
            AccountAutofillState.Retry -> {
                val autoLoginType =
                    AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
                // Retry records a back click and navigates back; it does not call login(). Sign-in
                // is run again only through Other with isRetry set.
                mykWizardAnalyticsInteractor.trackAutologinBackClick(autoLoginType)
                publish(BackNavigation(isRoot = args.isInitialScreen))
            }
            is AccountAutofillState.Other -> {
                scope.launch {
                    // When isRetry is false, the launched coroutine does nothing.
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

        // The license reservation and the agreement wait come before the connecting dialog, so the
        // dialog appears only after awaitAgreement returns.
        applicationInitializationInteractor.reserveLicenseForApplicationInitialization()

        mykAgreementInteractor.awaitAgreement()

        publish(ShowMykAuthDialogAction(MykAuthDialogType.ConnectingToMyk))

        // The when covers the Referrer, Rss and Qr variants. Each branch gives a Result whose
        // value is an AuthError and whose failure holds a throwable.
        val signInResult = when (val autoLoginTypeArgs = args.autoLoginType) {
            is AutoLoginTypeArgs.Referrer -> mykConnectionInteractor.signInWithInstallReferrer(
                InstallReferrer(
                    autoLoginTypeArgs.referrerArgs.userId,
                    AuthCredentials(
                        token = autoLoginTypeArgs.referrerArgs.oneTimeRegistrationSharedSecret
                    ),
                ),
            )
            is AutoLoginTypeArgs.Rss -> mykConnectionInteractor.signInByRegistrationData(
                RegistrationData(
                    email = autoLoginTypeArgs.registrationData.email,
                    registrationExchangeData = autoLoginTypeArgs.registrationData.registrationExchangeData,
                ),
            )
            is AutoLoginTypeArgs.Qr -> mykConnectionInteractor.signInWithDeviceToken(
                AuthCredentials(
                    token = autoLoginTypeArgs.qrCodeToken
                ),
            )
        }
        // A null dialog type hides the connecting dialog before either outcome is handled, so no
        // error dialog appears on top of it.
        publish(ShowMykAuthDialogAction(null))

        // Each error is reported twice: as a generic auth error of type AutoLoginSignIn and as an
        // autologin error tagged with the mapped login type.
        fun trackError(result: AuthError, throwable: Throwable?) {
            mykWizardAnalyticsInteractor.trackAuthError(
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
                // A successful Result is assumed to carry a non-null AuthError.
                val result = signInResult.getOrNull()!!
                Logger.i("login() success result = $result")
                // A call can succeed and still return an error code; any value other than OK is
                // tracked as an error with no throwable.
                if (result != AuthSuccess) {
                    trackError(result, null)
                }
                when (result) {
                    AuthSuccess -> {
                        val autoLoginType = AutoLoginTypeMapper.toAnalyticsAutoLoginType(args.autoLoginType)
                        mykWizardAnalyticsInteractor.trackAutologinSignInFinished(autoLoginType)
                        goToLicensesOrFinish()
                    }

                    // Certificate, connection and general errors open the shared auth error
                    // dialog; GeneralError passes its code through.
                    CertificateError -> {
                        publish(ShowErrorAction(MykAuthErrorDialogType.BadCertificate))
                    }

                    ConnectionError -> {
                        publish(ShowErrorAction(MykAuthErrorDialogType.NoConnection))
                    }

                    is GeneralError -> {
                        publish(
                            ShowErrorAction(
                                MykAuthErrorDialogType.GeneralError(result.code)
                            )
                        )
                    }

                    else -> {
                        // Any other AuthError opens the autologin-specific error dialog, which
                        // receives the login type.
                        publish(ShowAutoLoginDialogAction(AutoLoginDialogType.Error(args.autoLoginType)))
                    }
                }
            }
            signInResult.isFailure -> {
                Logger.e("login() failure")
                // A failed Result always holds an exception, so requireNotNull only guards the
                // type. It is tracked as GeneralError(-1).
                val throwable = requireNotNull(signInResult.exceptionOrNull())
                trackError(GeneralError(-1), throwable)

                // Subclasses of IOException, such as SocketTimeoutException, map to NoConnection;
                // every other throwable maps to GeneralError(-1).
                val errorDialogType = when (throwable) {
                    is IOException -> MykAuthErrorDialogType.NoConnection
                    else -> MykAuthErrorDialogType.GeneralError(-1)
                }

                publish(ShowErrorAction(errorDialogType))
            }
        }
    }

    private suspend fun goToLicensesOrFinish() {
        Logger.d("goToLicensesOrFinish()")
        // The wizard state is reset before any wizard result is published.
        mykWizardStateHolder.reset()
        if (args.shouldSuggestLicensesFromMyk) {
            // onStart and onResponse show and hide the same connecting dialog used by login(). The
            // three remaining callbacks each map to a separate signed-in wizard result.
            mykExecutorsHelper.requestAvailableLicensesFlow(
                args.licenseFilter,
                onStart = { publish(ShowMykAuthDialogAction(MykAuthDialogType.ConnectingToMyk)) },
                onResponse = { publish(ShowMykAuthDialogAction(null)) },
                onLicensesAvailable = { publish(ShowWizardResultAction(MykNavWizardResult.SignedIn)) },
                onNoLicenses = { publish(ShowWizardResultAction(MykNavWizardResult.SignedInNoLicenses)) },
                onAlreadyActivated = { publish(ShowWizardResultAction(MykNavWizardResult.SignedInWithAlreadyActivatedLicense)) }
            )
        } else {
            // Without the license suggestion, success always finishes with SignedInNoLicenses.
            publish(ShowWizardResultAction(MykNavWizardResult.SignedInNoLicenses))
        }
    }
}
