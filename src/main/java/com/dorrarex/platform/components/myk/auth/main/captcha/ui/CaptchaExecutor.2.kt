package com.dorrarex.platform.components.myk.auth.main.captcha.ui

import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaErrorType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaBackReason
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.model.CaptchaError
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import unnamed.BrowserInteractor
import unnamed.CaptchaStore as CaptchaAction
import unnamed.CaptchaResult
import unnamed.CaptchaState
import unnamed.CaptchaStore
import unnamed.ErrorResult
import unnamed.MykConnectionInteractor
import unnamed.MykUrlInteractor
import unnamed.MykWizardStateHolder
import unnamed.NewCaptchaResult
import unnamed.StoreExecutor
import unnamed.WizardAction
import unnamed.logD
import unnamed.logE
import unnamed.logI
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Drives the text-image captcha step. Screen changes go to the wizard via dispatch, and one-off
 * navigation and dialogs go out as labels. Every analytics call here reports
 * CaptchaType.TextImage.
 */
internal class CaptchaExecutor(
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val mykUrlInteractor: MykUrlInteractor,
    private val browserInteractor: BrowserInteractor,
    private val args: CaptchaComponent.Args
) : StoreExecutor<CaptchaStore.Intent, CaptchaAction.Action, CaptchaStore.State, WizardAction, CaptchaStore.Label>() {

    /**
     * Counts confirm attempts in this executor's lifetime and is reported on success. Nothing
     * shown resets it, so renewals do not restart the count.
     */
    private var attemptCount = 0
    private var state: CaptchaState = CaptchaState.Empty

    override fun executeAction(action: CaptchaAction.Action) {
        when (action) {
            is CaptchaAction.Action.SetCaptcha -> {
                dispatch(WizardAction.SetCaptchaAction(action.captcha))
            }
            is CaptchaAction.Action.RenewFailed -> {
                // Start-up load failures from the bootstrapper are handled the same way as failed
                // renewals.
                processRenewResult(action.errorType, action.throwable)
            }
            is CaptchaAction.Action.SetCaptchaLoading -> {
                dispatch(WizardAction.CaptchaLoadingState(action.isLoading))
            }
        }
    }

    override fun executeIntent(intent: CaptchaStore.Intent) {
        logD("executeIntent() intent = $intent")
        when (intent) {
            CaptchaStore.Intent.BackNavigation -> {
                // The connection is reset before leaving, as it also is on SessionTimeout and
                // EmailAlreadyExists.
                mykConnectionInteractor.reset()
                mykWizardAnalyticsInteractor.trackBackClick(CaptchaType.TextImage)
                publish(CaptchaStore.Label.NavigateBack(CaptchaBackReason.Back))
            }
            CaptchaStore.Intent.RenewCaptcha -> scope.launch { renewCaptcha() }
            CaptchaStore.Intent.OpenLitePortal -> openLitePortal()
            is CaptchaStore.Intent.ConfirmCaptcha -> scope.launch { onConfirmCaptcha(intent.captchaInput) }
            is CaptchaStore.Intent.OpenLink -> scope.launch { browserInteractor.openUrl(intent.url) }
            // A null error state removes the inline captcha error.
            CaptchaStore.Intent.ClearCaptchaError -> dispatch(WizardAction.CaptchaErrorState(null))
            is CaptchaStore.Intent.CaptchaInputChanged -> dispatch(WizardAction.ChangeCaptchaInput(intent.text))
            is CaptchaStore.Intent.DismissDownloadError -> dispatch(WizardAction.ShowDownloadError(false))
        }
    }

    private fun openLitePortal() {
        logD("openLitePortal()")
        scope.launch {
            browserInteractor.openUrl(mykUrlInteractor.getLitePortalUrl())
        }
    }

    private suspend fun onConfirmCaptcha(captchaInput: String) {
        // The count goes up before the request, so attempts that fail on the network also count.
        attemptCount++
        state = CaptchaState.NewCaptchaInput(captchaInput)
        // The progress dialog is hidden again before the result is handled. Any success or error
        // dialog published afterwards therefore follows the dismissal.
        showProgress(isShow = true)
        val result = mykConnectionInteractor.recognizeCaptcha(captchaInput, CaptchaServiceType.TextImage)
        showProgress(isShow = false)
        // An IOException is shown as NoConnection. Any other failure becomes GeneralError with
        // code -1.
        result.fold(
            onSuccess = { step ->
                logI("onConfirmCaptcha() success result = $step")
                proceedCaptchaResult(step)
            },
            onFailure = { e ->
                logE("onConfirmCaptcha() failure result")
                mykWizardAnalyticsInteractor.trackCaptchaStepError(
                    type = CaptchaType.TextImage,
                    error = CaptchaErrorType.VerificationFailed,
                    message = e
                )
                publish(
                    CaptchaStore.Label.ShowErrorDialog(
                        when(e) {
                            is IOException -> MykAuthErrorDialogType.NoConnection
                            else -> MykAuthErrorDialogType.GeneralError(-1)
                        }
                    )
                )
            }
        )
    }

    /**
     * Maps the server's verdict on the typed captcha to a label, a state change or analytics.
     * Results not listed fall into the empty else branch and are ignored.
     */
    private suspend fun proceedCaptchaResult(result: CaptchaResult) {
        when(result) {
            CaptchaResult.Success -> {
                mykWizardAnalyticsInteractor.trackCaptchaStepDone(CaptchaType.TextImage, attemptCount)

                publish(
                    CaptchaStore.Label.ShowAuthDialog(MykAuthDialogType.Success(withPasskey = false))
                )

                // the success dialog stays visible for two seconds
                delay(2000)

                // A null dialog type dismisses the success dialog before the wizard moves on.
                publish(CaptchaStore.Label.ShowAuthDialog(null))

                if (args.isSignIn) {
                    mykWizardAnalyticsInteractor.trackSignInCompleted()
                } else {
                    mykWizardAnalyticsInteractor.trackSignUpCompleted()
                }

                logD("goToLicensesOrFinish()")

                // The wizard state is cleared before the licence step. Everything below reads only
                // args, which this reset does not touch.
                mykWizardStateHolder.reset()

                // The branches are checked in order. An activation code wins over license
                // suggestions, and with neither the wizard finishes as SignedInNoLicenses.
                when {
                    args.accountBasedActivationCode != null -> {
                        logD("activateLicense() shouldAddLicense = ${args.shouldAddLicense}")
                        // Every callback is empty, so this executor publishes nothing for any
                        // outcome of the activation flow.
                        mykExecutorsHelper.activateLicenseFlow(
                            activationCode = args.accountBasedActivationCode,
                            activateOnDevice = args.shouldAddLicense,
                            targetSourceRef = null,
                            onLoadingStarted = {},
                            onProcessStarted = {},
                            onDownloadStarted = {},
                            onInstallationStarted = {},
                            onSuccess = { _, _, _ -> },
                            onFailure = {}
                        )
                    }

                    args.shouldSuggestLicensesFromMyk -> {
                        val filter = args.licenseFilter

                        mykExecutorsHelper.mykLicenseInteractor(
                            filter = filter,
                            onCompleted = {},
                            onCancelled = {},
                            onMoreLicenses = {},
                            onBuyWebLicenses = {},
                            onAccountClick = {}
                        )
                    }

                    else -> {
                        publish(
                            CaptchaStore.Label.FinishWizard(
                                MykNavWizardResult.SignedInNoLicenses
                            )
                        )
                    }
                }
            }
            CaptchaResult.NoConnection -> {
                publish(CaptchaStore.Label.ShowErrorDialog(MykAuthErrorDialogType.NoConnection))
            }
            is CaptchaResult.SecretCodeRequest -> {
                mykWizardAnalyticsInteractor.trackSecretCodeRequested()
                // The options are stored before OpenSecretCode is published, so they are in place
                // when that step opens.
                mykWizardStateHolder.secretCodeOptions = result.options
                publish(CaptchaStore.Label.OpenSecretCode)
            }
            CaptchaResult.CannotVerify -> {
                mykWizardAnalyticsInteractor.trackCaptchaStepError(
                    type = CaptchaType.TextImage,
                    error = CaptchaErrorType.VerificationFailed
                )
                // CannotVerify keeps the current image and only shows the inline error.
                // IncorrectCaptcha, below, fetches a new one.
                dispatch(WizardAction.CaptchaErrorState(CaptchaError.CannotVerify))
            }
            CaptchaResult.IncorrectCaptcha -> {
                mykWizardAnalyticsInteractor.trackCaptchaStepError(
                    type = CaptchaType.TextImage,
                    error = CaptchaErrorType.IncorrectCaptcha
                )
                // renewCaptcha suspends until the new captcha request finishes. The CodeIncorrect
                // error is dispatched after it, so the error appears alongside the fresh image.
                renewCaptcha()
                dispatch(WizardAction.CaptchaErrorState(CaptchaError.CodeIncorrect))
            }
            is CaptchaResult.GeneralError -> {
                publish(CaptchaStore.Label.ShowErrorDialog(MykAuthErrorDialogType.GeneralError(result.code)))
            }
            CaptchaResult.SessionTimeout -> {
                mykConnectionInteractor.reset()
                publish(CaptchaStore.Label.NavigateBack(CaptchaBackReason.SessionTimeout))
            }
            CaptchaResult.EmailAlreadyExists -> {
                mykConnectionInteractor.reset()
                publish(CaptchaStore.Label.NavigateBack(CaptchaBackReason.EmailAlreadyExists))
            }
            else -> {}
        }
    }

    /**
     * Clears the typed input and loads a new image. The loading flag is switched off on both
     * success and failure before the result is handled.
     */
    private suspend fun renewCaptcha() {
        logI("renewCaptcha() started")

        state = CaptchaState.Empty

        dispatch(WizardAction.ChangeCaptchaInput(""))

        dispatch(WizardAction.CaptchaLoadingState(true))

        mykConnectionInteractor.requestNewCaptcha().fold(
            onSuccess = { captcha ->
                dispatch(WizardAction.CaptchaLoadingState(false))
                logI("renewCaptcha() succeed result = $captcha")
                when (captcha) {
                    is NewCaptchaResult.Failed -> processRenewResult(
                        errorResult = captcha.errorType
                    )
                    is NewCaptchaResult.Loaded -> dispatch(
                        WizardAction.SetCaptchaAction(captcha.bitmap)
                    )
                }
            },
            onFailure = { e ->
                dispatch(WizardAction.CaptchaLoadingState(false))
                logE("renewCaptcha() failure result")
                processRenewResult(
                    errorResult = e.takeIf(IOException::class::isInstance)?.let {
                        // Same mapping as in CaptchaStoreBootstrapper: an IOException gives
                        // NoConnection, and anything else gives InvalidState with code -1.
                        ErrorResult.NoConnection
                    } ?: ErrorResult.InvalidState(-1),
                    error = e
                )
            }
        )
    }

    /**
     * error is null when the server answered with NewCaptchaResult.Failed rather than throwing.
     * InvalidState opens a dialog, while NoConnection only sets the inline download error.
     */
    private fun processRenewResult(errorResult: ErrorResult, error: Throwable? = null) {
        logD("processRenewResult() resultCode = $errorResult")
        when (errorResult) {
            is ErrorResult.InvalidState -> {
                mykWizardAnalyticsInteractor.trackCaptchaRenewError(
                    errorType = errorResult,
                    throwable = error
                )
                // The dialog's action button is offered only in the sign-up flow, when isSignIn is
                // false.
                publish(CaptchaStore.Label.ShowErrorDialog(MykAuthErrorDialogType.GeneralError(errorResult.code, showActionButton = !args.isSignIn)))
            }
            ErrorResult.NoConnection -> {
                mykWizardAnalyticsInteractor.trackCaptchaRenewError(
                    errorType = errorResult,
                    throwable = error
                )
                dispatch(WizardAction.ShowDownloadError(true))
            }
        }
    }

    /**
     * Sign-in shows ConnectingToMyk and sign-up shows CreatingMyk. isShow = false publishes null,
     * which dismisses either one.
     */
    private fun showProgress(
        isShow: Boolean
    ) {
        if (args.isSignIn) {
            publish(
                CaptchaStore.Label.ShowAuthDialog(
                    if (isShow) MykAuthDialogType.ConnectingToMyk else null
                )
            )
        } else {
            publish(
                CaptchaStore.Label.ShowAuthDialog(
                    if (isShow) MykAuthDialogType.CreatingMyk else null
                )
            )
        }
    }
}
