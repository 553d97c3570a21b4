/*
 * Decides which account-based activation scenario applies to an activation link by running a chain
 * of suspending remote checks that ends in one ResultCodeContract value. The code is first
 * simulated through the optional license provider. Only a successful, account-based simulation
 * goes further, and it splits on whether registration is completed. The signed-in branch requests
 * a signed binding of the code and may then request the owner's masked email, while the other
 * branch requests the masked email directly. Every step maps IOException to NoConnectionError and
 * other failures to GeneralError, and loadUiScenario folds the final value into a UI scenario.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.domain

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario
import com.dorrarex.platform.components.myk.core.domain.isRegistrationCompleted
import com.dorrarex.platform.components.myk.core.domain.models.MykLicenseSignedBindingResult
import com.dorrarex.platform.components.myk.core.domain.models.MykMaskedEmailResult

import java.io.IOException

import kotlinx.coroutines.flow.first

import unnamed.AccountInfoInteractor
import unnamed.ActivationLicenseProvider
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent.Args as ActivationLink
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import com.dorrarex.platform.components.myk.core.domain.models.MykConfirmationState
import unnamed.AccountBasedLicenseScenarioMapper
import unnamed.ActivationLinkEmailMismatch
import unnamed.ActivationLinkLoggedInEmailMatch2
import unnamed.CommonErrorScenario
import unnamed.ErrorScenario
import unnamed.LoggedInAndLicenseOnOtherAccountScenario
import unnamed.ActivationLinkNotLogged2
import unnamed.ActivationSuccess
import unnamed.DeviceInfo2
import unnamed.ErrorResult8
import unnamed.ResultCodeContract.GeneralError
import unnamed.ResultCodeContract.InvalidEmail
import unnamed.LoggedInAndLicenseBoundToCurrentAccount
import unnamed.LoggedInAndLicenseNotBoundScenario
import unnamed.Logger
import unnamed.MaskedEmailFailure
import unnamed.MykConnectionInteractor
import unnamed.ResultCodeContract.NoConnectionError
import unnamed.ResultCodeContract.NotAccountBased
import unnamed.NotLoggedInAndLicenseBoundScenario
import unnamed.NotLoggedInNotBoundScenario
import unnamed.OwnerEmailSuccess
import unnamed.ResultCodeContract
import unnamed.SignInResult
import unnamed.SimulationError
import unnamed.isValidEmail

/**
 * Holds no mutable state of its own, so each call runs its own requests in sequence. A null
 * licensing provider makes every scenario lookup end in GeneralError without any request being
 * sent.
 */
internal class AccountBasedLicenseInteractor(
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykAccountInfoInteractor: AccountInfoInteractor,
    private val mykSignedBindingInteractor: DeviceInfo2,
    private val licensing: ActivationLicenseProvider?,
) {

    /**
     * The scenario screen's state for the link (AccountBasedActivationExecutor loads it): the found
     * scenario; the try-again screen (ErrorScenario without a code) when the check could not be
     * made; otherwise (not account-based, unknown owner, simulation refused) the invalid-code
     * screen.
     */
    suspend fun loadUiScenario(activationLink: ActivationLink): AccountBasedLicenseUiScenario =
        when (val result = getAccountBasedLicenseScenario(activationLink)) {
            is ActivationSuccess -> with(AccountBasedLicenseScenarioMapper) { result.scenario.toUiScenario() }
            // InvalidEmail also falls to the else branch below. It is returned when a link email
            // passes validation but no license owner is found.
            NoConnectionError, GeneralError -> ErrorScenario(null)
            else -> CommonErrorScenario
        }

    /**
     * Returns ActivationSuccess carrying the scenario, or one of the error codes. The simulation
     * gates everything, so no account request is sent for a code that fails simulation.
     */
    suspend fun getAccountBasedLicenseScenario(
        activationLink: ActivationLink,
    ): ResultCodeContract {
        Logger.log("getAccountBasedLicenseScenario()")
        return if (licensing != null) {
            // Simulation runs with a null second argument. Its Result is folded, so a failure
            // becomes an error code instead of propagating to the caller.
            licensing.simulate(
                activationLink.activationCode,
                null,
            ).fold(
                onSuccess = { activationResult ->
                    Logger.log(
                        "getAccountBasedLicenseScenario() code simulation, " +
                            "result = ${activationResult.resultCode}",
                    )
                    when {
                        // Any non-Success license code is passed through inside SimulationError,
                        // so the caller can tell why the code was refused.
                        activationResult.resultCode != LicenseResultCode.Success -> SimulationError(
                            resultCode = activationResult.resultCode,
                        )
                        // A null ticket and a false flag both count as not account-based, because
                        // the comparison is with true.
                        activationResult.ticket?.isAccountBased != true -> NotAccountBased
                        else -> {
                            // Registration state picks the branch. When completed, the binding
                            // request is used; otherwise only the masked-email lookup is made.
                            if (mykConnectionInteractor.isRegistrationCompleted()) {
                                loggedInPath(
                                    activationLink = activationLink,
                                )
                            } else {
                                notLoggedInPath(
                                    activationLink = activationLink,
                                )
                            }
                        }
                    }
                },
                onFailure = { exception ->
                    Logger.log(
                        "getAccountBasedLicenseScenario() code simulation, exception = $exception",
                    )
                    if (exception is IOException) NoConnectionError else GeneralError
                },
            )
        } else {
            GeneralError
        }
    }

    /**
     * Signed-in branch: the signed binding result decides the scenario. Some outcomes need a
     * second masked-email request, so this path can make two sequential network calls before
     * returning.
     */
    private suspend fun loggedInPath(
        activationLink: ActivationLink,
    ): ResultCodeContract {
        Logger.log("loggedInPath() emailFromLink = ${activationLink.emailFromLink}")
        return mykSignedBindingInteractor.requestUserLicenseSignedBinding(
            activationLink.activationCode,
        ).fold(
            onSuccess = { licenseSignedBindingResult ->
                Logger.log(
                    "loggedInPath() request signed binding result = $licenseSignedBindingResult",
                )
                when (licenseSignedBindingResult) {
                    is SignInResult -> {
                        // With a link email, a successful binding still triggers the masked-email
                        // lookup. The scenario then gets the owner email, the email from the first
                        // account-info emission, and a flag that is true when the confirmation
                        // state is Unconfirmed.
                        if (activationLink.emailFromLink != null) {
                            requestLoggedInPathMaskedEmail(
                                activationLink = activationLink,
                                onSuccessResult = { ownerEmailSuccess ->
                                    ActivationLinkLoggedInEmailMatch2(
                                        ownerEmailSuccess.ownerEmail,
                                        mykAccountInfoInteractor.accountInfo().first().email,
                                        mykAccountInfoInteractor.confirmationState() == MykConfirmationState.Unconfirmed,
                                    )
                                },
                            )
                        } else {
                            ActivationSuccess(
                                // Email of the signed-in account, taken from the account info flow
                                scenario = LoggedInAndLicenseBoundToCurrentAccount(
                                    email = mykAccountInfoInteractor.accountInfo().first().email,
                                ),
                            )
                        }
                    }
                    is ErrorResult8 -> when (licenseSignedBindingResult.resultCode) {
                        // Binding error codes map one to one onto the contract's connection and
                        // general errors.
                        MykLicenseSignedBindingResult.ResultCode.NoConnectionError -> NoConnectionError
                        MykLicenseSignedBindingResult.ResultCode.GeneralError -> GeneralError
                        MykLicenseSignedBindingResult.ResultCode.LicenseOwnerIsUndefined,
                        MykLicenseSignedBindingResult.ResultCode.ActivationCodeNotFound,
                        -> {
                            // Example: a link email that is present and passes isValidEmail gives
                            // InvalidEmail. A null link email, or one failing validation, gives
                            // the not-bound scenario for the signed-in account's email.
                            if (activationLink.emailFromLink != null
                                && activationLink.emailFromLink.isValidEmail()
                            ) {
                                InvalidEmail
                            } else {
                                ActivationSuccess(
                                    scenario = LoggedInAndLicenseNotBoundScenario(
                                        email = mykAccountInfoInteractor.accountInfo().first().email,
                                    ),
                                )
                            }
                        }
                        MykLicenseSignedBindingResult.ResultCode.LicenseOwnerIsAnotherUser -> {
                            // A link carrying an email gives the mismatch scenario (owner and link
                            // email); without one, the license is on another account.
                            requestLoggedInPathMaskedEmail(
                                activationLink = activationLink,
                                onSuccessResult = { ownerEmailSuccess ->
                                    val emailFromLink = activationLink.emailFromLink
                                    if (emailFromLink != null) {
                                        // The owner email from the lookup and the link's email are
                                        // both passed, together with the unconfirmed-account flag
                                        // read at this moment.
                                        ActivationLinkEmailMismatch(
                                            ownerEmailSuccess.ownerEmail,
                                            emailFromLink,
                                            mykAccountInfoInteractor.confirmationState() == MykConfirmationState.Unconfirmed,
                                        )
                                    } else {
                                        LoggedInAndLicenseOnOtherAccountScenario(ownerEmailSuccess.ownerEmail)
                                    }
                                },
                            )
                        }
                    }
                }
            },
            onFailure = { exception ->
                Logger.log(
                    "loggedInPath() request signed binding failure, exception = $exception",
                )
                if (exception is IOException) NoConnectionError else GeneralError
            },
        )
    }

    /**
     * Signed-out branch: a single masked-email lookup for the activation code decides the
     * scenario. On OwnerEmailSuccess, a link email yields the link-specific scenario (masked owner
     * plus link email); otherwise it yields the plain bound scenario with the masked owner email.
     */
    private suspend fun notLoggedInPath(activationLink: ActivationLink): ResultCodeContract {
        Logger.log("notLoggedInPath() emailFromLink = ${activationLink.emailFromLink}")
        return mykAccountInfoInteractor.requestMaskedEmail(activationLink.activationCode).fold(
            onSuccess = { maskedEmailResult ->
                Logger.log("notLoggedInPath() request masked email result = $maskedEmailResult")
                when (maskedEmailResult) {
                    is MaskedEmailFailure -> when (maskedEmailResult.resultCode) {
                        // Among failure codes, only NoConnectionError and UserNotFound are
                        // handled; every other code becomes GeneralError.
                        MykMaskedEmailResult.ResultCode.NoConnectionError -> NoConnectionError
                        // An unknown user means the license is not bound. The same link-email rule
                        // as the signed-in branch applies, so a valid link email yields
                        // InvalidEmail.
                        MykMaskedEmailResult.ResultCode.UserNotFound -> {
                            if (activationLink.emailFromLink != null
                                && activationLink.emailFromLink.isValidEmail()
                            ) {
                                InvalidEmail
                            } else {
                                ActivationSuccess(
                                    scenario = NotLoggedInNotBoundScenario.INSTANCE,
                                )
                            }
                        }
                        else -> GeneralError
                    }
                    is OwnerEmailSuccess -> ActivationSuccess(
                        scenario = activationLink.emailFromLink?.let { email ->
                            ActivationLinkNotLogged2(
                                maskedEmail = maskedEmailResult.ownerEmail,
                                email = email,
                            )
                        } ?: NotLoggedInAndLicenseBoundScenario(
                            maskedEmail = maskedEmailResult.ownerEmail,
                        ),
                    )
                }
            },
            onFailure = { exception ->
                Logger.log("notLoggedInPath() request masked email failure, exception = $exception")
                if (exception is IOException) NoConnectionError else GeneralError
            },
        )
    }

    /**
     * Shared second step of the signed-in branch: fetches the owner's masked email for the
     * activation code. Only on success does it call onSuccessResult, then wraps the built scenario
     * in ActivationSuccess. Failures never reach the callback, so callers need no error handling
     * of their own.
     */
    private suspend fun requestLoggedInPathMaskedEmail(
        activationLink: ActivationLink,
        onSuccessResult: suspend (OwnerEmailSuccess) -> AccountBasedLicenseScenario,
    ): ResultCodeContract {
        Logger.log("requestLoggedInPathMaskedEmail()")
        return mykAccountInfoInteractor.requestMaskedEmail(
            email = activationLink.activationCode,
        ).fold(
            onSuccess = { resultResponse ->
                when (resultResponse) {
                    is MaskedEmailFailure -> {
                        Logger.log(
                            "requestLoggedInPathMaskedEmail() error"
                        )
                        // Only NoConnectionError is distinguished here; every other failure code
                        // becomes GeneralError. Unlike notLoggedInPath, UserNotFound gets no
                        // special case.
                        when (resultResponse.resultCode) {
                            MykMaskedEmailResult.ResultCode.NoConnectionError -> NoConnectionError
                            else -> GeneralError
                        }
                    }
                    is OwnerEmailSuccess -> {
                        Logger.log(
                            "requestLoggedInPathMaskedEmail() success"
                        )
                        // The callback is suspending because the scenarios it builds may read the
                        // first account-info emission or the confirmation state.
                        ActivationSuccess(
                            scenario = onSuccessResult(resultResponse),
                        )
                    }
                }
            },
            onFailure = { exception ->
                Logger.log(
                    "requestLoggedInPathMaskedEmail() error, exception = $exception"
                )
                when (exception) {
                    is IOException -> NoConnectionError
                    else -> GeneralError
                }
            },
        )
    }
}
