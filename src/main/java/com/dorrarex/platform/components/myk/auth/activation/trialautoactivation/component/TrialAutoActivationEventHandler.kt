package com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component

import com.arkivanov.decompose.router.slot.activate
import unnamed.ActivationDialogEvent
import unnamed.ActivationErrorDialogState
import unnamed.ActivationErrorSnackbarState
import unnamed.ActivationFailed
import unnamed.ActivationSucceeded
import unnamed.CloseRequested
import unnamed.HideActivationErrorDialog
import unnamed.ShowActivationErrorDialog
import unnamed.ShowActivationErrorSnackbar
import unnamed.TrialAutoActivationEvent
import unnamed.VoidMarker

// Maps store events to dialog slot navigation or to the output callback
internal class TrialAutoActivationEventHandler(private val component: DefaultTrialAutoActivationComponent) {
    /**
     * Every branch but CloseRequested calls activate, which replaces whatever child the slot
     * holds. So showing a snackbar state closes an open error dialog, and the reverse.
     */
    suspend fun handle(event: TrialAutoActivationEvent) {
        when (event) {
            is ShowActivationErrorDialog -> component.navigation.activate(
                ActivationErrorDialogState(event.resultCode)
            )

            is ShowActivationErrorSnackbar -> component.navigation.activate(
                ActivationErrorSnackbarState(event.error)
            )

            ActivationSucceeded -> component.navigation.activate(
                ActivationDialogEvent.ActivationSucceeded
            )

            ActivationFailed -> component.navigation.activate(
                ActivationDialogEvent.ActivationFailed
            )

            // Hiding activates an error dialog state with a null result code instead of dismissing
            // the slot.
            HideActivationErrorDialog -> component.navigation.activate(
                ActivationErrorDialogState(null)
            )

            CloseRequested -> component.outCallback(VoidMarker)
        }
    }
}
