/*
 * Loads the user's commercial licenses, turns each into a display card, and handles the user's
 * choice of license on the activation screen. An action of type RequestCommercialLicenses shows a
 * loading state, fetches the licenses and maps each one to LicenseNone or ActivationState, with a
 * localized name, expiration text and icon. processLicenses then publishes that list and refreshes
 * the footer button. Intents either activate a license, ask for a statement on an owned license,
 * or open the agreement screen. Screen state goes out through updateLoading and one-off events
 * through emitEffect; each runs inside a coroutine started on scope, and none of the three is
 * defined in this class.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.store

import android.content.Context
import com.dorrarex.platform.components.common.ui.utils.Text
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseTier
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import com.dorrarex.platform.components.licensing.domain.models.licensing.SaasTier
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent.Loading
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.auth.presentation.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AccountBasedAuthInteractor
import unnamed.AccountInfoProvider
import unnamed.ActivateLicense
import unnamed.ActivationCode
import unnamed.ActivationState
import unnamed.ActivationSuccess
import unnamed.AndroidContextHolder
import unnamed.AutoLoginTypeArgsCompanion
import unnamed.BaseActivationExecutor
import unnamed.CommercialLicenseFailure
import unnamed.CommercialLicenseInfo
import unnamed.CommercialLicenseSuccess
import unnamed.FooterButtonState
import unnamed.GeneralError
import unnamed.LicenseErrorResult
import unnamed.LicenseNone
import unnamed.LicenseSecret
import unnamed.LicenseSelection
import unnamed.LicenseState2
import unnamed.LicensesLoaded
import unnamed.LoadingStateData
import unnamed.MykAgreementInteractor
import unnamed.MykLicenseInteractor
import unnamed.MykUrlInteractor
import unnamed.MykUrlResult
import unnamed.NavigateBack
import unnamed.OpenAgreementScreen
import unnamed.RequestCommercialLicenses
import unnamed.ShareNotAvailable
import unnamed.ShowErrorSnackbar3
import unnamed.ShowStatementRequest
import unnamed.SuccessResult3
import unnamed.TechnicalSupportSendError
import unnamed.UnifiedLicenseInfo
import unnamed.UrlRequestEmpty
import unnamed.UrlResultIdle
import unnamed.UserSelectedLicense

/**
 * Of the injected collaborators, licenseCardInteractor only supplies the Android Context for
 * string lookups, browserInteractor only opens URLs and technicalSupportInteractor only sends
 * support requests.
 */
internal class MykLicensesExecutor internal constructor(
    private val licenseCardInteractor: AndroidContextHolder,
    private val licenseInteractor: MykLicenseInteractor,
    private val agreementInteractor: MykAgreementInteractor,
    private val urlInteractor: MykUrlInteractor,
    private val browserInteractor: AccountInfoProvider,
    private val technicalSupportInteractor: AccountBasedAuthInteractor,
    private val args: AutoLoginTypeArgsCompanion
) : BaseActivationExecutor() {

    private fun contactToTechnicalSupport(
        activationCode: String,
        errorCode: Int
    ) {
        // The send result is a Boolean, so the only two outcomes are ActivationSuccess when it is
        // true and a TechnicalSupportSendError snackbar when it is false.
        scope.launch {
            if (technicalSupportInteractor.send(activationCode, errorCode)) {
                emitEffect(ActivationSuccess)
            } else {
                emitEffect(ShowErrorSnackbar3(TechnicalSupportSendError))
            }
        }
    }

    /**
     * Only RequestCommercialLicenses triggers the fetch; every other action just recomputes the
     * footer button state without touching the license list.
     */
    override fun executeAction(action: LicenseState2) {
        when (action) {
            is RequestCommercialLicenses -> scope.launch {
                updateLoading(LoadingStateData(Loading.RequestingLicenses))
                // The request starts only after this fixed 500 ms pause, so the RequestingLicenses
                // state stays up for at least that long even when the interactor answers at once.
                delay(timeMillis = 500L)
                val result: Result<CommercialLicenseInfo> =
                    licenseInteractor.requestCommercialLicenses(action.licenseFilter)
                val error: Throwable? = result.exceptionOrNull()
                if (error == null) {
                    // error is null here, so the Result holds a value and getOrThrow returns it
                    // instead of throwing.
                    val response: CommercialLicenseInfo = result.getOrThrow()
                    // Loading is cleared before the response type is checked, so both the success
                    // and the failure responses leave the screen in Loading.None.
                    updateLoading(LoadingStateData(Loading.None))
                    when (response) {
                        is CommercialLicenseSuccess -> {
                            val licenses: List<UnifiedLicenseInfo> = response.value
                            // Each license starts with its raw key as its name; only the non-None
                            // branch below replaces it with a localized name.
                            val states = licenses.map { license ->
                                var licenseName: String = license.licenseKey.value
                                if (license.licenseType == LicenseType.None) {
                                    // A license of type None becomes a LicenseNone entry with no
                                    // name, expiration text or icon.
                                    LicenseNone(license.licenseKey, license)
                                } else {
                                    val context: Context = licenseCardInteractor.context
                                    val icon: Int = if (LicenseType.None == license.licenseType) -1
                                    else R.drawable.platform__myk__auth__activation__ic_license_ok
                                    val expiration = if (LicenseType.None == license.licenseType) ""
                                    else {
                                        // The tier is found by matching info.tier against the ids
                                        // of LicenseTier.entries; it is null when there is no
                                        // application info or no id matches.
                                        val tier: LicenseTier? =
                                            license.unifiedApplicationLicenseInfo?.let { info ->
                                                LicenseTier.entries.firstOrNull { it.id == info.tier }
                                            }
                                        // Only Standard, Plus and Premium tiers take their name
                                        // from the tier; every other tier, and a null tier, falls
                                        // through to the SaaS and license-type naming in the else
                                        // branch.
                                        if (tier != null && (tier == LicenseTier.TierStandard ||
                                                tier == LicenseTier.TierPlus ||
                                                tier == LicenseTier.TierPremium)
                                        ) {
                                            // The when is exhaustive over LicenseTier, so it lists
                                            // every entry, but with the check above only the
                                            // Standard, Plus and Premium branches apply here.
                                            licenseName = when (tier) {
                                                LicenseTier.TierFree,
                                                LicenseTier.TierBasic -> context.getString(
                                                    R.string.platform__myk__auth__activation__activation__tier_free_license_name
                                                )

                                                LicenseTier.TierStandard -> context.getString(
                                                    R.string.platform__myk__auth__activation__activation__tier_standard_license_name
                                                )

                                                LicenseTier.TierPlus -> context.getString(
                                                    R.string.platform__myk__auth__activation__activation__tier_plus_license_name
                                                )

                                                LicenseTier.TierPremium -> context.getString(
                                                    R.string.platform__myk__auth__activation__activation__tier_premium_license_name
                                                )

                                                LicenseTier.TierKav,
                                                LicenseTier.TierKscFree,
                                                LicenseTier.TierKscPersonal,
                                                LicenseTier.TierKscFamily,
                                                LicenseTier.TierKis,
                                                LicenseTier.TierKts -> context.getString(
                                                    R.string.platform__myk__auth__activation__activation__tier_other_license_name
                                                )

                                                LicenseTier.TierKsos -> context.getString(
                                                    R.string.platform__myk__auth__activation__activation__ksos_tier_license_name
                                                )
                                            }
                                        } else {
                                            // SaaS Personal or Family takes priority over the
                                            // license type; for example, a Trial license whose
                                            // saasInfo tier is Family gets the family name, not
                                            // the trial name.
                                            licenseName = when (license.saasInfo?.tier) {
                                                SaasTier.Personal -> context.getString(
                                                    R.string.platform__myk__auth__activation__activation__saas_personal_license_name
                                                )

                                                SaasTier.Family -> context.getString(
                                                    R.string.platform__myk__auth__activation__activation__saas_family_license_name
                                                )

                                                else -> when (license.licenseType) {
                                                    // Any license type not listed in this inner when,
                                                    // including a null SaaS tier combined with an
                                                    // unlisted type, gets the free license name.
                                                    LicenseType.Subscription,
                                                    LicenseType.SubscriptionLimit -> context.getString(
                                                        R.string.platform__myk__auth__activation__activation__subscription_license_name
                                                    )

                                                    LicenseType.Commercial -> context.getString(
                                                        R.string.platform__myk__auth__activation__activation__commercial_license_name
                                                    )

                                                    LicenseType.Beta -> context.getString(
                                                        R.string.platform__myk__auth__activation__activation__beta_license_name
                                                    )

                                                    LicenseType.Trial -> context.getString(
                                                        R.string.platform__myk__auth__activation__activation__trial_license_name
                                                    )

                                                    else -> context.getString(
                                                        R.string.platform__myk__auth__activation__activation__free_license_name
                                                    )
                                                }
                                            }
                                        }
                                        // SimpleDateFormat without a locale or time zone uses the
                                        // device defaults; for example, an expiration of 0 ms
                                        // formats as 01.01.1970 on a device set to UTC.
                                        val date: String =
                                            SimpleDateFormat("dd.MM.yyyy")
                                                .format(
                                                    Date(
                                                        license.expirationTime.toEpochMilliseconds()
                                                    )
                                                )
                                        // Subscription and SubscriptionLimit choose between the
                                        // limited text with a date and the unlimited text without
                                        // one; every other type always gets the limited license
                                        // text with the date.
                                        if (license.licenseType == LicenseType.Subscription ||
                                            license.licenseType == LicenseType.SubscriptionLimit
                                        ) {
                                            // Long.MAX_VALUE marks a subscription without an end date
                                            if (license.expirationTime.toEpochMilliseconds() != Long.MAX_VALUE) {
                                                context.getString(
                                                    R.string.platform__myk__auth__activation__activation__limited_subscription,
                                                    date
                                                )
                                            } else {
                                                context.getString(
                                                    R.string.platform__myk__auth__activation__activation__unlimited_subscription
                                                )
                                            }
                                        } else {
                                            context.getString(
                                                R.string.platform__myk__auth__activation__activation__limited_license,
                                                date
                                            )
                                        }
                                    }
                                    // The name chosen above, or the raw key if no branch replaced
                                    // it, is wrapped as a StringText for the card.
                                    val options: Text.StringText = Text.StringText(licenseName)
                                    // The card keeps the license key, the full license info, the
                                    // display name, the expiration text and the icon resource.
                                    ActivationState(
                                        license.licenseKey,
                                        license,
                                        options,
                                        expiration,
                                        icon
                                    )
                                }
                            }

                            // The list mixes LicenseNone and ActivationState values, which is why
                            // processLicenses accepts a List<Any>.
                            processLicenses(licenses = states)
                        }

                        is CommercialLicenseFailure -> emitEffect(NavigateBack)
                    }
                } else {
                    // A thrown or failed request is handled like a CommercialLicenseFailure
                    // response: loading is cleared and the screen navigates back.
                    updateLoading(LoadingStateData(Loading.None))
                    emitEffect(NavigateBack)
                }
            }

            else -> scope.launch {
                // setupFooterButton suspends, so it has to run inside a launched coroutine, just
                // like the fetch branch.
                setupFooterButton()
            }
        }
    }

    override fun executeIntent(intent: LicenseSelection) {
        when (intent) {
            is UserSelectedLicense -> scope.launch {
                // The intent's license info decides the path: it is activated directly, or a
                // statement is requested for it.
                val licenseInfo: UnifiedLicenseInfo = intent.mykCommercialLicenseInfo
                // A license with no application info, or one that is not owned, is activated right
                // away; an owned license goes through the statement flow instead.
                if (licenseInfo.unifiedApplicationLicenseInfo == null || !licenseInfo.unifiedApplicationLicenseInfo!!.isOwned) {
                    activateLicense(
                        licenseInfo.licenseKey,
                        licenseInfo.licenseSecret
                    )
                } else {
                    // Authorization is interrupted before the ShowStatementRequest effect is
                    // emitted, so the statement screen opens with authorization already stopped.
                    agreementInteractor.interruptAuthorization()
                    emitEffect(ShowStatementRequest(intent.mykCommercialLicenseInfo))
                }
            }

            is ActivateLicense -> scope.launch {
                // The raw code and secret from the intent are wrapped in their typed forms before
                // being passed to activateLicense.
                activateLicense(
                    activationCode = ActivationCode(intent.activationCode),
                    secret = LicenseSecret(intent.secret)
                )
            }

            else -> scope.launch {
                // Every intent other than the two handled above opens the agreement screen, using
                // the purpose derived from the sign-in context in args.
                val purpose: AgreementPurpose =
                    agreementInteractor.getAgreementPurpose(args.signInContext)
                emitEffect(OpenAgreementScreen(purpose))
            }
        }
    }

    private fun openLitePortal() {
        scope.launch {
            // Exactly one of the two checks below runs, because a Result holds either a value or
            // an exception.
            val result: Result<MykUrlResult> = urlInteractor.requestUrl(UrlRequestEmpty)
            if (result.isSuccess) {
                // Idle maps to ShareNotAvailable, success opens the returned URL and then emits
                // ActivationSuccess, and GeneralError shows a snackbar carrying its own code.
                when (val ar = result.getOrThrow()) {
                    is UrlResultIdle -> emitEffect(effect = ShareNotAvailable)
                    is SuccessResult3 -> {
                        browserInteractor.openUrl(ar.url)
                        emitEffect(ActivationSuccess)
                    }

                    is GeneralError -> emitEffect(effect = ShowErrorSnackbar3(LicenseErrorResult(ar.code)))
                }
            }
            if (result.exceptionOrNull() != null) {
                // A thrown request shows the same LicenseErrorResult snackbar as a GeneralError
                // result, but with the code -1.
                emitEffect(effect = ShowErrorSnackbar3(LicenseErrorResult(-1)))
            }
        }
    }

    private suspend fun activateLicense(activationCode: ActivationCode, secret: LicenseSecret) {
        // The interactor's result is not read, and no effect or state update is emitted here, so
        // any outcome of the activation must be reported by the interactor itself.
        licenseInteractor.activateLicense(activationCode, secret)
    }

    private suspend fun processLicenses(licenses: List<Any>) {
        // The license list is published before the footer button state, so the two reach the
        // screen as two separate updates in that order.
        updateLoading(LicensesLoaded(licenses))
        setupFooterButton()
    }

    private suspend fun setupFooterButton() {
        // The footer button state is simply whether the lite portal is available, queried fresh
        // from urlInteractor on every call.
        updateLoading(FooterButtonState(urlInteractor.isLitePortalAvailable()))
    }
}
