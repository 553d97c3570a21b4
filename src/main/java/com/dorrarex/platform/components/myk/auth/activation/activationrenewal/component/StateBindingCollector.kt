package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import unnamed.ActivationErrorEvent
import unnamed.ActivationRenewalFinished
import unnamed.ActivationSucceededEvent
import unnamed.ActivationSuccessConfig
import unnamed.DefaultActivationRenewalComponent
import unnamed.DismissConfig
import unnamed.FinishedEvent
import unnamed.LicenseResultPayload
import unnamed.NoConnectionEvent
import unnamed.OpenErrorSnackbar
import unnamed.ShowActivationErrorResult
import unnamed.ShowUnknownErrorDialogAction
import com.arkivanov.mvikotlin.extensions.coroutines.labels

// Opens the matching dialog slot for each store event, or reports completion to the output callback.
class StateBindingCollector(val component: DefaultActivationRenewalComponent) :
    (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Each store event activates a slot config, which replaces any dialog already shown in
            // that slot.
            component.store.labels bindTo { it ->
                when (it) {
                    is ShowUnknownErrorDialogAction -> {
                        // Unknown errors carry no result code, so the dialog gets only the action
                        // and details.
                        val config = LicenseResultPayload(
                            resultCode = null,
                            actions = it.action,
                            details = it.details,
                        )
                        component.navigation.activate(config)
                    }
                    is ShowActivationErrorResult -> component.navigation.activate(
                        LicenseResultPayload(
                            resultCode = it.resultCode,
                            actions = it.title,
                            details = it.details,
                        )
                    )
                    is ActivationErrorEvent -> component.navigation.activate(OpenErrorSnackbar(it.error))
                    is NoConnectionEvent -> component.navigation.activate(DismissConfig)
                    // Success activates a dialog, but completion skips the slot and goes straight
                    // to the parent output.
                    ActivationSucceededEvent -> component.navigation.activate(ActivationSuccessConfig)
                    FinishedEvent -> component.outCallback(ActivationRenewalFinished)
                }
            }
        }
    }
}
