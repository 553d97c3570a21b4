/*
 * Routes an ActivationEvent to navigation: an ActivationErrorResult opens the error screen with
 * its code, a NoOpHandler dismisses, and a MarkerInterface2 opens the license dialog.
 */
package com.dorrarex.platform.components.license.activation.code.component

import unnamed.ActivationErrorResult
import com.dorrarex.platform.components.license.activation.code.ui.ActivationEvent
import unnamed.MarkerInterface2
import unnamed.NoOpHandler

private suspend fun DefaultActivationCodeComponent.onStateEvent(event: ActivationEvent) {
    when (event) {
        is ActivationErrorResult -> router.main.openActivationError(event.errorCode)

        is NoOpHandler -> onDismissRequest()

        is MarkerInterface2 -> {
            router.dialog.openLicenseDialog(
                model = event.model,
                errorCode = event.errorCode,
            )
            // Called only after the dialog request, so the dialog opens before Myk activation is
            // requested.
            requestOpenMykActivation()
        }
    }
}
