/*
 * Runs the side effects of the licenses store. It loads the account's commercial licenses and
 * either activates a lone license or shows the list with a footer. It also performs activation
 * through the license provider and opens the lite portal or a support request. Loaded licenses,
 * the loading flag and the footer reach the state through dispatch, while outcomes such as
 * completed activation or error dialogs leave as published labels. The usual order is
 * RequestCommercialLicenses, then processLicenses, then either an activation or
 * RequestDefaultActivationScreen, which sets the footer. The two job fields are the executor's
 * only mutable state.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.store

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.models.MykLicenseScreenVariant
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccountBasedAuthInteractor
import unnamed.ActivateLicense
import unnamed.ActivationCodeInfoChanged
import unnamed.ActivationCompleted
import unnamed.ActivationLicenseProvider
import unnamed.BrowserInteractor
import unnamed.ContactTechnicalSupport
import unnamed.ErrorDialog
import unnamed.FooterState
import unnamed.CommercialLicenseInfo
import unnamed.CommercialLicenseSuccess
import unnamed.LicenseFilterIntent
import unnamed.LicensesResult
import unnamed.LicenseSelection
import unnamed.LicensesCommand
import unnamed.LicenseSelectionLabel
import unnamed.LicensesMessage
import unnamed.LicensesState
import unnamed.LoadingStateData
import unnamed.MykAgreementInteractor
import unnamed.MykLicenseInteractor
import unnamed.MykLicensesGateway
import unnamed.MykUrlInteractor
import unnamed.ShowNoConnectionDialog
import unnamed.NoLicensesFound
import unnamed.OpenAgreement
import unnamed.OpenLitePortalIntent
import unnamed.RequestCommercialLicenses
import unnamed.RequestDefaultActivationScreen
import unnamed.SignedBinding
import unnamed.StoreExecutor
import unnamed.SuggestChangeMykAccount
import unnamed.UnknownErrorDialog
import unnamed.UserSelectedLicense

internal class MykLicensesExecutor(
    private val activationLicenseProvider: ActivationLicenseProvider?,
    private val mykLicenseCardInteractor: MykLicensesGateway,
    private val mykLicenseInteractor: MykLicenseInteractor,
    private val mykAgreementInteractor: MykAgreementInteractor,
    private val mykUrlInteractor: MykUrlInteractor,
    private val browserInteractor: BrowserInteractor,
    private val contactTechnicalSupportInteractor: AccountBasedAuthInteractor,
    private val args: MykLicensesComponent.Args,
) : StoreExecutor<LicenseSelection, LicensesCommand, LicensesState, LicensesMessage, LicenseSelectionLabel>() {

    /**
     * This is kept so that a second request while the portal is still opening is ignored.
     */
    private var litePortalJob: Job? = null
    private var technicalSupportJob: Job? = null

    override fun executeIntent(intent: LicenseSelection) {
        when (intent) {
            is OpenLitePortalIntent -> openLitePortal()
            is ContactTechnicalSupport -> contactToTechnicalSupport(intent.activationCode, intent.error)
            is UserSelectedLicense -> {
                // The selected card's wrapped activation code and signed binding are unwrapped and
                // activated the same way as an explicit ActivateLicense.
                scope.launch { activateLicense(intent.mykCommercialLicenseInfo.activationCode.value, intent.mykCommercialLicenseInfo.signedBinding.value) }
            }
            is ActivateLicense -> {
                scope.launch { activateLicense(intent.activationCode, intent.signedBinding) }
            }
            is OpenAgreement -> {
                scope.launch { mykAgreementInteractor.awaitAgreement() }
            }
            is LicenseFilterIntent -> executeAction(RequestCommercialLicenses(args.licenseFilter))
        }
    }

    override fun executeAction(action: LicensesCommand) {
        when (action) {
            is RequestCommercialLicenses -> {
                // The cards are copied into a new ArrayList before processing.
                // The cards are the account's commercial licenses for the filter; a failed request
                // gives none.
                scope.launch {
                    val cards = (mykLicenseInteractor.requestCommercialLicenses(action.licenseFilter).getOrNull() as? CommercialLicenseSuccess)?.licenses.orEmpty()
                    processLicenses(ArrayList(cards))
                }
            }
            // This is reached after a list of two or more licenses is shown, and it only computes
            // the footer.
            RequestDefaultActivationScreen -> {
                scope.launch { setupFooterButton() }
            }
        }
    }

    /** Starts a new lite portal job unless one is still running. */
    private fun openLitePortal() {
        // The check isActive != true holds for a null job and for a finished or cancelled one, so
        // a job starts on first use and again once the previous one has ended.
        if (litePortalJob?.isActive != true) {
            litePortalJob = scope.launch { browserInteractor.openUrl(mykUrlInteractor.getLitePortalUrl()) }
        }
    }

    /** Starts a new technical support job unless one is still running. */
    private fun contactToTechnicalSupport(activationCode: String, errorCode: Int) {
        if (technicalSupportJob?.isActive != true) {
            technicalSupportJob = scope.launch {
                contactTechnicalSupportInteractor.send(activationCode, errorCode)
            }
        }
    }

    private suspend fun activateLicense(activationCode: String, email: String) {
        // Loading is set before the call and cleared after it on every path, including failure.
        // With a null provider, loading flips on and off and no label is published.
        dispatch(LoadingStateData(MykLicensesComponent.Loading.Activation))
        activationLicenseProvider
            ?.activate(activationCode, SignedBinding(email))
            ?.onSuccess { response ->
                when (response.resultCode) {
                    LicenseResultCode.Success -> {
                        publish(ActivationCompleted)
                    }
                    // A validation failure sends the code and binding back through a label rather
                    // than an error dialog. Any other non-success code becomes ErrorDialog with
                    // that code.
                    LicenseResultCode.UserDataValidationFailed -> {
                        publish(ActivationCodeInfoChanged(activationCode, email))
                    }
                    else -> {
                        publish(ErrorDialog(activationCode, email, response.resultCode))
                    }
                }
            }
            ?.onFailure {
                // An IOException shows the no-connection dialog without the code. Any other
                // failure keeps the code and binding for the unknown-error dialog.
                publish(
                    if (it is IOException) ShowNoConnectionDialog
                    else UnknownErrorDialog(activationCode, email),
                )
            }
        dispatch(LoadingStateData(MykLicensesComponent.Loading.None))
    }

    /** A single license is activated right away; with none, the fallback label follows after a short delay. */
    private suspend fun processLicenses(licenses: ArrayList<CommercialLicenseInfo>) {
        if (licenses.isNotEmpty()) {
            // The list is dispatched for a single card too, so the state holds it even when
            // activation starts at once and no footer is set.
            dispatch(LicensesResult(licenses))
            if (licenses.size == 1) {
                val license = licenses.first()
                // Because executeIntent launches the activation in a new coroutine, this returns
                // before activation finishes.
                executeIntent(ActivateLicense(license.activationCode.value, license.signedBinding.value))
                return
            }
            forward(RequestDefaultActivationScreen)
            return
        }
        // An empty list, which also results from a failed request, waits 500 ms before the label
        // is published. The args flag chooses between suggesting another account and reporting
        // that none were found.
        delay(500L)
        if (args.shouldSuggestChangeMykAccount) {
            publish(SuggestChangeMykAccount)
        } else {
            publish(NoLicensesFound)
        }
    }

    private suspend fun setupFooterButton() {
        // Hiding the purchase button takes precedence. Otherwise a SubscriptionLimit license from
        // the provider forces Free, and failing that the screen variant decides. For example, with
        // the button shown and a null provider the type check is false, so ButtonBuySubscription
        // yields Purchase.
        val footer = when {
            args.shouldHidePurchaseButton -> MykLicensesComponent.Footer.None
            !args.shouldHidePurchaseButton &&
                activationLicenseProvider?.getLicenceInfo()?.timeSource?.licenseType == LicenseType.SubscriptionLimit ->
                MykLicensesComponent.Footer.Free
            else -> args.licensesScreenVariant.toFooter()
        }
        dispatch(FooterState(footer))
    }

    /**
     * Each screen variant maps to the footer with the matching button, and None maps to no footer.
     */
    private fun MykLicenseScreenVariant.toFooter() = when (this) {
        MykLicenseScreenVariant.ButtonUseFree -> MykLicensesComponent.Footer.Free
        MykLicenseScreenVariant.ButtonBuySubscription -> MykLicensesComponent.Footer.Purchase
        MykLicenseScreenVariant.ButtonUseAnotherLicense -> MykLicensesComponent.Footer.UseAnotherLicense
        MykLicenseScreenVariant.None -> MykLicensesComponent.Footer.None
    }
}
