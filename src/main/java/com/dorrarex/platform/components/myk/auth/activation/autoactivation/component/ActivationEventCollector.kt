/*
 * Turns each label from the auto-activation store into a navigation step on the owning component.
 * Depending on the label, it pushes the renewal screen onto the stack, puts a dialog or snackbar
 * into the single dialog slot, or reports completion to the parent through outCallback. It keeps
 * no state of its own: it reads the component's navigation, dialogNavigation and outCallback each
 * time a label arrives.
 */
package com.dorrarex.platform.components.myk.auth.activation.autoactivation.component

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.stack.push
import unnamed.ActivationCompleted
import unnamed.ActivationErrorContract
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.DialogConfig.ActivationResultConfig
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.DialogConfig.ActivationSuccessConfig
import unnamed.Finished
import unnamed.GoToRenewalScreen2
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.DialogConfig.NoConnectionConfig
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.DialogConfig.OpenErrorSnackbar
import unnamed.ShowActivationErrorResult
import unnamed.ShowActivationSuccess
import unnamed.ShowErrorSnackbar
import unnamed.ShowNoConnectionDialog
import unnamed.ShowUnknownActivationError

/**
 * Holds only a reference to the component, so it can be built while that component is still
 * initializing, as long as it is not invoked before then.
 */
internal class ActivationEventCollector(
    private val component: DefaultAutoActivationComponent
) {
    /**
     * Handles one label; activating a dialog config replaces whatever the slot already holds, so a
     * later label hides an earlier dialog instead of stacking on it.
     */
    suspend operator fun invoke(event: ActivationErrorContract) {
        // Renewal is pushed with a null form, so the renewal child starts empty; its own callback
        // pops back to the auto-activation screen.
        when (event) {
            is GoToRenewalScreen2 -> component.navigation.push(
                configuration = DefaultAutoActivationComponent.Config.ActivationRenewal(
                    renewalForm = null
                )
            )

            is ShowActivationErrorResult -> component.dialogNavigation.activate(
                configuration = ActivationResultConfig(event.resultCode)
            )

            is ShowErrorSnackbar -> component.dialogNavigation.activate(
                configuration = OpenErrorSnackbar(event.error)
            )

            ShowActivationSuccess -> component.dialogNavigation.activate(
                configuration = ActivationSuccessConfig
            )

            ShowNoConnectionDialog -> component.dialogNavigation.activate(
                configuration = NoConnectionConfig
            )

            // An unknown error reuses the result dialog with a null code rather than having a
            // dialog of its own.
            ShowUnknownActivationError -> component.dialogNavigation.activate(
                configuration = ActivationResultConfig(null)
            )

            // Completion leaves local navigation untouched and only notifies the parent with
            // Finished.
            ActivationCompleted -> component.outCallback.invoke(Finished)
        }
    }
}
