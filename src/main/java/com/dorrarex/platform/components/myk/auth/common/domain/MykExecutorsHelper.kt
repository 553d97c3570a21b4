/*
 * Runs license activation and the available-license lookup as suspend sequences that report each
 * stage through caller-supplied callbacks rather than return values. activateLicenseFlow first
 * settles on a binding string. That string is either passed in, fetched as a signed binding, or
 * obtained by first adding the license to the account. It then hands the binding to the optional
 * activation provider and maps the outcome onto success, failure, add-license-error or
 * network-error callbacks. requestAvailableLicensesFlow first asks the same provider whether a
 * license is already present, and only then queries commercial licenses.
 */
package com.dorrarex.platform.components.myk.auth.common.domain

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import java.io.IOException
import kotlinx.coroutines.flow.first
import unnamed.ActivationLicenseProvider
import unnamed.ActivationSuccess2
import unnamed.CommercialLicenseSuccess
import unnamed.DeviceInfo2
import unnamed.ErrorResult8
import unnamed.LicenseErrorResult
import unnamed.LicenseErrorResult2
import unnamed.Logger as Logger2
import unnamed.MykLicenseInteractor
import unnamed.SignInResult
import unnamed.SignedBinding

/**
 * activationLicenseProvider may be null. In that case activateLicenseFlow ends after resolving the
 * binding without any outcome callback, and requestAvailableLicensesFlow treats the device as not
 * yet activated.
 */
class MykExecutorsHelper(
    private val mykLicenseInteractor: MykLicenseInteractor,
    private val mykSignedBindingInteractor: DeviceInfo2,
    private val activationLicenseProvider: ActivationLicenseProvider?
) {
    /**
     * On the activation path, callbacks run as onStart, then onActivated, then one of onSuccess,
     * onFailure or onNetworkError. Add-license failures call onStart and one error callback, but
     * never onActivated.
     */
    suspend fun activateLicenseFlow(
        value: String,
        addLicense: Boolean,
        binding: String?,
        onStart: () -> Unit,
        onActivated: () -> Unit,
        onSuccess: () -> Unit,
        onAddLicenseError: (AddLicenseResult.ResultCode?) -> Unit,
        onFailure: (String, Boolean, LicenseResultCode?) -> Unit,
        onNetworkError: () -> Unit
    ) {
        Logger2.log("activateLicenseFlow() addLicense = $addLicense")
        onStart()
        // Without a given binding, request one, adding the license to the account first if asked to
        var bindingInner = binding ?: if (!addLicense) {
            requestSignedBindingOrNull(value)?.value
        } else {
            // fold is inline here, so each return inside its lambdas exits activateLicenseFlow
            // itself, skipping activation entirely.
            mykLicenseInteractor.addLicenseToAccount(value).fold(
                onFailure = { exception ->
                    Logger2.log("activateLicenseFlow() addLicense failure")
                    if (exception is IOException) {
                        // An IOException is treated as a network problem, and any other exception
                        // reports an add-license error with no code.
                        onNetworkError()
                    } else {
                        onAddLicenseError(null)
                    }
                    return
                },
                onSuccess = { result ->
                    when (result) {
                        is LicenseErrorResult2 -> {
                            val errorCode = result.resultCode
                            Logger2.log("activateLicenseFlow() addLicense error = $errorCode")

                            // An already-registered code is not fatal: the flow falls back to
                            // fetching the signed binding, which may still yield null.
                            if (errorCode == AddLicenseResult.ResultCode.ActivationCodeAlreadyRegistered) {
                                requestSignedBindingOrNull(value)?.value
                            } else {
                                onAddLicenseError(errorCode)
                                return
                            }
                        }
                        is ActivationSuccess2 -> {
                            Logger2.log("activateLicenseFlow() addLicense success")
                            // The new license's licenseId becomes the binding string passed to
                            // activation and reported on failure.
                            result.licenseId
                        }
                    }
                }
            )
        }
        Logger2.log("activateLicenseFlow() binding = $bindingInner")

        // A null binding is passed on as null rather than wrapped, and with no provider the whole
        // activation step is skipped.
        activationLicenseProvider?.activate(value, bindingInner?.let(::SignedBinding))?.fold(
            onSuccess = { licenseApplyDetails ->
                val activationResultCode = licenseApplyDetails.resultCode
                Logger2.log("activateLicenseFlow() activate result = $activationResultCode")
                onActivated()
                if (activationResultCode == LicenseResultCode.Success) {
                    onSuccess()
                } else {
                    // When no binding was obtained, an empty string is reported together with the
                    // addLicense flag and the provider's non-success code.
                    onFailure(
                        bindingInner ?: "",
                        addLicense,
                        activationResultCode
                    )
                }
            },
            onFailure = { exception ->
                Logger2.log("activateLicenseFlow() activate failure")
                onActivated()
                if (exception is IOException) {
                    onNetworkError()
                } else {
                    // A null code tells the caller that activation threw instead of returning a
                    // result code.
                    onFailure(
                        bindingInner ?: "",
                        addLicense,
                        null
                    )
                }
            }
        )
    }

    suspend fun requestAvailableLicensesFlow(
        filter: LicenseFilter,
        onStart: () -> Unit,
        onResponse: () -> Unit,
        onLicensesAvailable: () -> Unit,
        onNoLicenses: () -> Unit,
        onAlreadyActivated: () -> Unit
    ) {
        Logger2.log("requestAvailableLicensesFlow()")
        // first() suspends until the provider's license flow emits. A non-null license returns
        // before onStart, so the caller sees only onAlreadyActivated.
        if (activationLicenseProvider?.licenseFlow?.first() != null) {
            Logger2.log("requestAvailableLicensesFlow() license already activated")
            onAlreadyActivated()
            return
        }

        onStart()
        val availableLicensesResult = mykLicenseInteractor.requestCommercialLicenses(filter)
        // onResponse fires once the request completes, whatever its outcome, and always before the
        // outcome callback.
        onResponse()
        availableLicensesResult.fold(
            onSuccess = {
                when (it) {
                    is CommercialLicenseSuccess -> {
                        if (it.licenses.isNotEmpty()) onLicensesAvailable()
                        else onNoLicenses()
                    }
                    is LicenseErrorResult -> {
                        // Error results, an empty license list and any thrown exception, network
                        // ones included, all end in onNoLicenses.
                        onNoLicenses()
                    }
                }
            },
            onFailure = { onNoLicenses() }
        )
    }

    /**
     * Returns null when the request fails or answers with ErrorResult8. Otherwise it wraps the
     * SignInResult's signedBinding in SignedBinding, and callers unwrap it again through value.
     */
    private suspend fun requestSignedBindingOrNull(
        value: String
    ): SignedBinding? {
        return mykSignedBindingInteractor.requestUserLicenseSignedBinding(
            value
        ).getOrNull()?.let {
                when (it) {
                    is ErrorResult8 -> null
                    is SignInResult -> it.signedBinding
                }
            }
            ?.let { SignedBinding(it) }
    }
}
