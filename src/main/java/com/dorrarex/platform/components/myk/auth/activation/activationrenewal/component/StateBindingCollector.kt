/*
 * Binds the renewal store's labels to navigation. Each label either activates one slot config or
 * tells the caller that the renewal is finished. It runs on a BindingsBuilder, so labels are
 * handled only while the binder built from it is started. ConfigChildFactory turns the configs it
 * activates into dialogs and a snackbar.
 */
package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import unnamed.ActivationRenewalResult.ShowErrorResult as ActivationErrorEvent
import unnamed.ActivationRenewalFinished
import unnamed.ActivationRenewalResult.ActivationSuccess as ActivationSucceededEvent
import unnamed.ActivationSuccessConfig
import unnamed.ActivationRenewalComponentImpl as DefaultActivationRenewalComponent
import unnamed.DismissConfig
import unnamed.ActivationRenewalResult.ActionCompleted as FinishedEvent
import unnamed.LicenseResultPayload
import unnamed.ActivationRenewalResult.NetworkUnavailableError as NoConnectionEvent
import unnamed.OpenErrorSnackbar
import unnamed.ActivationRenewalResult.ShowActivationErrorResult
import unnamed.ActivationRenewalResult.ShowUnknownErrorDialogAction
import com.arkivanov.mvikotlin.extensions.coroutines.labels

// Opens the matching dialog slot for each store event, or reports completion to the output callback.
class StateBindingCollector(val component: DefaultActivationRenewalComponent) :
    (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            component.store.labels bindTo { it ->
                when (it) {
                    is ShowUnknownErrorDialogAction -> {
                        // An unknown error has no result code, so the error dialog opens with a
                        // null resultCode but keeps the renewal actions and details.
                        val config = LicenseResultPayload(
                            resultCode = null,
                            actions = it.renewalAction,
                            details = it.decodeParams,
                        )
                        // A slot holds one child, so activating a config replaces whatever dialog
                        // or snackbar is showing.
                        component.navigation.activate(config)
                    }
                    is ShowActivationErrorResult -> component.navigation.activate(
                        LicenseResultPayload(
                            resultCode = it.licenseResultCode,
                            actions = it.renewalAction,
                            details = it.decodeParams,
                        )
                    )
                    is ActivationErrorEvent -> component.navigation.activate(OpenErrorSnackbar(it.error))
                    is NoConnectionEvent -> component.navigation.activate(DismissConfig)
                    // Success only opens the success dialog; completion is reported only by the
                    // finished label below.
                    ActivationSucceededEvent -> component.navigation.activate(ActivationSuccessConfig)
                    // This is the only branch that leaves the flow: it calls the component's
                    // output callback instead of activating a slot.
                    FinishedEvent -> (component.outCallback as (ActivationRenewalFinished) -> Unit)(ActivationRenewalFinished)
                }
            }
        }
    }
}
