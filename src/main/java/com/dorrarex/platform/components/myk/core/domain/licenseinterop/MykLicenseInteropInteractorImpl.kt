/*
 * On construction, starts collecting the repository's activation code flow on the IO dispatcher.
 * For each code, it requests a signed binding, and when the request yields a SignInResult, it
 * activates the code with that binding. Error results and thrown failures are only logged, and
 * collection continues with the next code. Both activate and simulate wrap the binding string in
 * SignedBinding and delegate to the optional license provider, returning null when there is none.
 */
package com.dorrarex.platform.components.myk.core.domain.licenseinterop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.AccountInfoGateway
import unnamed.ActivationCode
import unnamed.ActivationLicenseProvider
import unnamed.DeviceInfo2
import unnamed.DispatchersProvider
import unnamed.ErrorResult8
import unnamed.LicenseCheckResult
import unnamed.LicenseInfoSource
import unnamed.LicenseSimulationResult
import unnamed.Logger
import unnamed.SignInResult
import unnamed.SignedBinding

class MykLicenseInteropInteractorImpl(
    internal val licenseSource: ActivationLicenseProvider?,
    repository: LicenseInfoSource,
    private val mykSignedBindingInteractor: DeviceInfo2,
    dispatchersProvider: DispatchersProvider,
) : AccountInfoGateway {

    companion object {
        private val TAG = MykLicenseInteropInteractorImpl::class.simpleName
    }

    init {
        // The scope is not kept in a field, so nothing in this class cancels the collection it
        // starts.
        val scope = CoroutineScope(dispatchersProvider.io)
        Logger.debug("MykLicenseInteropInteractorImpl::init")
        // Every activation code coming from the portal gets a signed binding and is then activated
        repository.licenseInfo
            .onEach { activationCode: ActivationCode ->
                mykSignedBindingInteractor.requestUserLicenseSignedBinding(activationCode.value)
                    .fold(
                        onSuccess = { result ->
                            when (result) {
                                is SignInResult -> {
                                    Logger.debug("ActivateCodeFromPortal starting to activate")
                                    // The activation result is not inspected here; with no license
                                    // provider, this call does nothing.
                                    activate(
                                        activationCode,
                                        result.signedBinding
                                    )
                                }

                                is ErrorResult8 -> {
                                    Logger.debug("ActivateCodeFromPortal internal error: $result")
                                }
                            }
                        },
                        onFailure = { exception ->
                            Logger.debug("ActivateCodeFromPortal runtime error: ${exception.message}")
                        },
                    )
            }
            .launchIn(scope)
    }

    /**
     * Null means no provider is configured, which is different from a failed Result returned by
     * the provider.
     */
    suspend fun activate(activationCode: ActivationCode, signedBinding: String): Result<LicenseCheckResult>? {
        return licenseSource?.activate(activationCode.value, SignedBinding(signedBinding))
    }

    /**
     * Same null rule as activate, but it delegates to the provider's simulate call.
     */
    suspend fun simulate(activationCode: ActivationCode, signedBinding: String): Result<LicenseSimulationResult>? {
        return licenseSource?.simulate(activationCode.value, SignedBinding(signedBinding))
    }
}
