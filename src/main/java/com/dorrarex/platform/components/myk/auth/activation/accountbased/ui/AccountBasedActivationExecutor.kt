/*
 * Drives account-based license activation as an MVI executor: each handled intent launches a
 * coroutine on scope that loads a scenario from AccountBasedScenarioInteractor, records which
 * scenario to show in uiScenario, or publishes labels (close, sign-in, completed, errors) for the
 * UI. uiScenario is the shared state: currentScenario maps it back to a domain scenario, and
 * TryAgain, Retry and activation replay it. retryIndex counts retry attempts. Any nonzero count
 * makes the next startScenario or completeActivation unregister the application first and reset
 * the counter to 0.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.ui

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.AccountBasedScenarioInteractor
import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.AccountBasedActionType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult.ResultCode
import com.dorrarex.platform.components.myk.core.domain.models.MykConfirmationState
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccountBasedScenarioRequest
import unnamed.AccountBasedScenarioResult
import unnamed.ActivationFailedUiScenario
import unnamed.BrowserInteractor
import unnamed.ChangeLicenseUiScenario
import unnamed.CloseLabel
import unnamed.CommonError
import unnamed.CompletedLabel
import unnamed.ContactTechnicalSupportInteractor
import unnamed.ExecutorIntent
import unnamed.InvalidActivationCodeUiScenario
import unnamed.LicenseActivationErrorLabel
import unnamed.LicenseInteractor
import unnamed.LitePortalUrlRequest
import unnamed.LoadingUiScenario
import unnamed.MviExecutor
import unnamed.MykAccountInfoInteractor
import unnamed.MykLog
import unnamed.MykUrlInteractor
import unnamed.OpenSignInLabel
import unnamed.ReadinessAwaiter
import unnamed.ServerError
import unnamed.ShowErrorLabel
import unnamed.UrlResult
import unnamed.ApplicationInitializationInteractor

/**
 * Executor for account-based license activation scenarios.
 */
internal class AccountBasedActivationExecutor(
    private val componentArgs: MykArgs,
    private val applicationInitializationInteractor: ApplicationInitializationInteractor,
    private val browserInteractor: BrowserInteractor,

    private val mykAccountInfoInteractor: MykAccountInfoInteractor,
    private val accountBasedScenarioInteractor: AccountBasedScenarioInteractor,
    private val licenseInteractor: LicenseInteractor,
    private val mykUrlInteractor: MykUrlInteractor,
    private val contactTechnicalSupportInteractor: ContactTechnicalSupportInteractor,
    private val readinessAwaiter: ReadinessAwaiter,

    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
) : MviExecutor() {

    /**
     * Raised by one in each doActionWithRetries call and reset to 0 after a successful load or an
     * unregister. For example, activateLicense(NetworkError) takes it from 0 to 1, then
     * startScenario sees 1, unregisters and sets it back to 0.
     */
    private var retryIndex = 0

    /**
     * Last scenario passed to showUiScenario, or null until one is shown; Retry branches on its
     * type.
     */
    private var uiScenario: AccountBasedLicenseUiScenario? = null

    /**
     * Handled intents each run in their own coroutine on scope; any other intent is ignored.
     */
    override fun executeIntent(intent: ExecutorIntent) {
        when (intent) {
            is ExecutorIntent.Activate -> scope.launch {
                // Only the flow in activateByActivationCode runs here; it replays the current
                // scenario after a pending unregister.
                activateByActivationCode(intent.activationCode, intent.fromDeepLink, intent.forceSignIn)
            }

            is ExecutorIntent.OnActionClicked -> scope.launch {
                when (intent.action) {
                    ErrorDialogAction.TryAgain -> {
                        // Does nothing when no scenario is shown or the shown one has no domain
                        // equivalent.
                        currentScenario()
                            ?.let { startScenario(it) }
                    }

                    // These actions need no work from this executor.
                    ErrorDialogAction.Close,
                    ErrorDialogAction.OpenSignIn,
                    -> Unit
                }
            }

            is ExecutorIntent.Retry -> scope.launch {
                // uiScenario is read only after readiness, so the branch follows whatever was
                // shown by then.
                readinessAwaiter.awaitReady()
                // Repeat whatever the currently shown scenario stands for
                when (val scenario = uiScenario) {
                    is ChangeLicenseUiScenario,
                    InvalidActivationCodeUiScenario,
                    -> publish(CloseLabel)

                    is ActivationFailedUiScenario -> when (val resultCode = scenario.resultCode) {
                        // For network or server failures, the action reads uiScenario after
                        // doActionWithRetries has already replaced it with the failure scenario.
                        ResultCode.NetworkError,
                        ResultCode.ServerError,
                        -> doActionWithRetries(
                            action = { currentScenario()?.let { startScenario(it) } },
                            failureScenario = ActivationFailedUiScenario(resultCode),
                        )

                        // A null result code is the load failure set in loadAccountBasedScenario,
                        // so the load is run again.
                        null -> doActionWithRetries(
                            action = { loadAccountBasedScenario() },
                            failureScenario = ActivationFailedUiScenario(null),
                        )

                        else -> Unit
                    }

                    is LoadingUiScenario, null -> Unit

                    else -> AccountBasedLicenseUiScenario.toLicenseScenario(scenario)
                        ?.let { startScenario(it) }
                }
            }

            is ExecutorIntent.Complete -> scope.launch {
                completeActivation()
            }

            else -> Unit
        }
    }

    /**
     * Counts a retry, shows the failure for resultCode, then replays the scenario that is current
     * at that point.
     */
    fun activateLicense(resultCode: ResultCode) {
        scope.launch {
            doActionWithRetries(
                action = { currentScenario()?.let { startScenario(it) } },
                failureScenario = ActivationFailedUiScenario(resultCode),
            )
        }
    }

    /**
     * Returns at once because the load runs in its own coroutine; the request is built from
     * componentArgs.
     */
    fun loadAccountBasedScenario() {
        scope.launch {
            val result = accountBasedScenarioInteractor.loadScenario(
                AccountBasedScenarioRequest(componentArgs.activationCode, componentArgs.emailFromLink)
            )
            MykLog.debug("loadAccountBasedScenario() result = $result")
            when (result) {
                AccountBasedScenarioResult.Cancelled -> {
                    // Waits 500 ms before publishing the close label.
                    delay(500L)
                    publish(CloseLabel)
                }

                // Each Failure raises retryIndex, shows the failed scenario with a null code, and
                // launches another load. The chain goes on until some other result arrives.
                AccountBasedScenarioResult.Failure -> doActionWithRetries(
                    action = { loadAccountBasedScenario() },
                    failureScenario = ActivationFailedUiScenario(null),
                )

                is AccountBasedScenarioResult.Success -> {
                    // A good load clears the retry count, so the next start does not unregister.
                    retryIndex = 0
                    val scenario = result.scenario
                    // Analytics run only when the scenario has an action type. A logged-in
                    // scenario first fetches account info, then tracks a confirmed sign-in;
                    // otherwise a skipped sign-in is tracked.
                    scenario.toActionType()?.let { actionType ->
                        if (scenario.isLoggedInScenario()) {
                            mykAccountInfoInteractor.getAccountInfo()
                            mykWizardAnalyticsInteractor.trackSignInCompleted(
                                actionType,
                                MykConfirmationState.Confirmed,
                            )
                        } else {
                            mykWizardAnalyticsInteractor.trackSignInSkipped(actionType)
                        }
                    }
                    // A stored activation code means a license already exists.
                    // isSameActivationCode is true only when the stored code equals
                    // componentArgs.activationCode, e.g. both are the same string.
                    if (shouldSuggestChangeLicense()) {
                        val isSameActivationCode =
                            licenseInteractor.getActivationCode()?.value == componentArgs.activationCode
                        showUiScenario(
                            ChangeLicenseUiScenario(
                                isSameActivationCode,
                                true,
                                AccountBasedLicenseUiScenario.fromLicenseScenario(result.scenario),
                            )
                        )
                    } else {
                        showUiScenario(AccountBasedLicenseUiScenario.fromLicenseScenario(result.scenario))
                    }
                }

                // No scenario exists: offer a license change with no scenario and the flag false,
                // or finish activation when no code is stored.
                AccountBasedScenarioResult.Empty -> {
                    mykWizardAnalyticsInteractor.trackScenarioNotFound()
                    if (shouldSuggestChangeLicense()) {
                        val isSameActivationCode =
                            licenseInteractor.getActivationCode()?.value == componentArgs.activationCode
                        showUiScenario(ChangeLicenseUiScenario(isSameActivationCode, false, null))
                    } else {
                        completeActivation()
                    }
                }

                is AccountBasedScenarioResult.LicenseError -> {
                    // A bad code format is shown in place. Any other license error is published as
                    // a label after 500 ms, with an empty string and both flags false.
                    if (result.resultCode == LicenseResultCode.InvalidActivationCodeFormat) {
                        showUiScenario(InvalidActivationCodeUiScenario)
                    } else {
                        delay(500L)
                        publish(
                            LicenseActivationErrorLabel(
                                componentArgs.activationCode,
                                "",
                                false,
                                false,
                                result.resultCode,
                            )
                        )
                    }
                }

                // Waits 500 ms, then asks the UI to open sign-in.
                AccountBasedScenarioResult.Unauthorized -> {
                    delay(500L)
                    publish(OpenSignInLabel)
                }
            }
        }
    }

    /**
     * Sends a technical support request once. Shows a common error if it fails.
     */
    fun contactToTechnicalSupport(activationCode: String, errorCode: Int) {
        scope.launch {
            // A true result completes the flow; false shows CommonError, with no retry.
            if (contactTechnicalSupportInteractor.contactTechnicalSupport(activationCode, errorCode)) {
                publish(CompletedLabel)
            } else {
                publish(ShowErrorLabel(CommonError))
            }
        }
    }

    /**
     * Requests the portal url and opens it via browserInteractor,
     * or shows the appropriate error on failure.
     */
    fun openLitePortal() {
        scope.launch {
            // A failed Result maps to ServerError(-1), and an Error result keeps its own error
            // code.
            mykUrlInteractor.getUrl(LitePortalUrlRequest).fold(
                onSuccess = { urlResult ->
                    when (urlResult) {
                        is UrlResult.Unauthorized -> publish(OpenSignInLabel)

                        is UrlResult.Url -> {
                            // The label is published only after openUrl returns.
                            browserInteractor.openUrl(urlResult.url)
                            publish(CompletedLabel)
                        }

                        is UrlResult.Error -> publish(ShowErrorLabel(ServerError(urlResult.errorCode)))
                    }
                },
                onFailure = { publish(ShowErrorLabel(ServerError(-1))) },
            )
        }
    }

    /**
     * Only records the scenario and publishes nothing; callers read it back through uiScenario and
     * currentScenario.
     */
    fun showUiScenario(scenario: AccountBasedLicenseUiScenario) {
        uiScenario = scenario
    }

    /**
     * Null when nothing is shown or the UI scenario has no domain mapping.
     */
    fun currentScenario(): AccountBasedLicenseScenario? =
        uiScenario?.let { AccountBasedLicenseUiScenario.toLicenseScenario(it) }

    /**
     * Only the replay in signInByActivationCodeAndActivate is performed.
     */
    suspend fun activateByActivationCode(activationCode: String, fromDeepLink: Boolean, forceSignIn: Boolean) {
        signInByActivationCodeAndActivate(activationCode)
    }

    /**
     * Unregisters first when a retry is pending, then shows the current scenario again.
     */
    suspend fun signInByActivationCodeAndActivate(activationCode: String?) {
        unregisterIfNeeded()
        currentScenario()?.let { startScenario(it) }
    }

    /**
     * Runs unregister at most once per batch of retries, because the counter is zeroed right
     * after.
     */
    suspend fun unregisterIfNeeded() {
        if (retryIndex > 0) {
            applicationInitializationInteractor.unregister()
            retryIndex = 0
        }
    }

    /**
     * Unregistering before the scenario is shown means a replay after failures starts from a clean
     * registration.
     */
    private suspend fun startScenario(scenario: AccountBasedLicenseScenario) {
        unregisterIfNeeded()
        showUiScenario(AccountBasedLicenseUiScenario.fromLicenseScenario(scenario))
    }

    /**
     * The order is fixed: count the attempt, show the failure scenario, then run the action. So
     * the action sees failureScenario as uiScenario and retryIndex already raised.
     */
    private suspend fun doActionWithRetries(
        action: suspend () -> Unit,
        failureScenario: AccountBasedLicenseUiScenario,
    ) {
        retryIndex++
        showUiScenario(failureScenario)
        action()
    }

    /**
     * True whenever any activation code is stored, whatever its value.
     */
    private suspend fun shouldSuggestChangeLicense(): Boolean =
        licenseInteractor.getActivationCode() != null

    /**
     * With the default false, a pending retry unregisters the application before CompletedLabel is
     * published.
     */
    private suspend fun completeActivation(keepCurrentLicense: Boolean = false) {
        if (!keepCurrentLicense) {
            unregisterIfNeeded()
        }
        publish(CompletedLabel)
    }

    /**
     * A null action type makes the load skip the sign-in analytics.
     */
    private fun AccountBasedLicenseScenario.toActionType(): AccountBasedActionType? = actionType
}
