/*
 * Turns each trial auto-activation store event into a call on the component. Dialog events
 * activate a configuration in its dialogNavigation slot, and the close event goes to outCallback.
 * The handler keeps no state of its own.
 */
package com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component

import com.arkivanov.decompose.router.slot.activate
import unnamed.ActivationErrorDialogState
import unnamed.ShowErrorSnackbar as ActivationErrorSnackbarState
import unnamed.ShowNoConnectionDialog as ActivationFailed
import unnamed.ShowActivationSuccess as ActivationSucceeded
import unnamed.ActivationCompleted as CloseRequested
import unnamed.ShowUnknownActivationError as HideActivationErrorDialog
import unnamed.ShowActivationErrorResult as ShowActivationErrorDialog
import unnamed.ShowErrorSnackbar as ShowActivationErrorSnackbar
import unnamed.ActivationErrorContract as TrialAutoActivationEvent
import unnamed.TrialAutoActivationImpl as DefaultTrialAutoActivationComponent
import unnamed.VoidMarker

// Maps store events to dialog slot navigation or to the output callback
internal class TrialAutoActivationEventHandler(private val component: DefaultTrialAutoActivationComponent) {
    suspend fun handle(event: TrialAutoActivationEvent) {
        // Since activate replaces the slot's child, a new dialog event replaces any dialog already
        // shown. The two is-branches copy event data, a result code or an error, into new
        // configurations.
        when (event) {
            is ShowActivationErrorDialog -> component.dialogNavigation.activate(
                ActivationErrorDialogState(event.resultCode)
            )

            is ShowActivationErrorSnackbar -> component.dialogNavigation.activate(
                ActivationErrorSnackbarState(event.error)
            )

            // These objects act as both event and slot configuration, so they are activated as
            // received.
            ActivationSucceeded -> component.dialogNavigation.activate(
                ActivationSucceeded
            )

            ActivationFailed -> component.dialogNavigation.activate(
                ActivationFailed
            )

            // This event keeps the error dialog in the slot with a null result code instead of
            // dismissing it.
            HideActivationErrorDialog -> component.dialogNavigation.activate(
                ActivationErrorDialogState(null)
            )

            // Only this event reaches the component's output, with VoidMarker as payload, and the
            // slot is left untouched.
            CloseRequested -> component.outCallback(VoidMarker)

            // The store's other labels (none the executor publishes) leave the slot as it is.
            else -> {}
        }
    }
}
