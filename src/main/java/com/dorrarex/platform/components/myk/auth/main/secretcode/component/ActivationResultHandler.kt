/*
 * Routes each activation or wizard result by its runtime type, either to the component's output or
 * into its single dialog slot. Wizard outcomes become output events. Dialog outcomes are stored as
 * a DialogConfig through dialogNavigation, and dialogChild later turns that config into the
 * component that is shown. Any other value is treated as a secret code label.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.component

import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig
import unnamed.ActivationErrorDialogModel
import unnamed.ActivationResult
import unnamed.ActivationSuccessResult
import unnamed.CancelResult
import unnamed.CancelWizardEvent
import unnamed.CompleteResult
import unnamed.CompleteWizardEvent
import unnamed.FinishWizard
import unnamed.ShowAddLicenseErrorDialog
import unnamed.SecretCodeLabel
import unnamed.ShowAuthDialog as ShowAuthDialogAction
import unnamed.ShowErrorAction as ShowAuthErrorDialogAction

/**
 * Wizard results are sent through component.output. Dialog results replace the single dialog slot.
 * The secret code store's other labels (back) go out as they are.
 */
internal fun handleActivationResult(component: DefaultSecretCodeComponent, result: Any) {
    // CancelResult, CompleteResult and ActivationSuccessResult are matched by equality, while the
    // rest are matched by type. A value matching no branch reaches the else cast, which throws
    // ClassCastException unless it is a SecretCodeLabel.
    when(result) {
        CancelResult -> {
            component.output(CancelWizardEvent)
        }
        CompleteResult -> {
            component.output(CompleteWizardEvent)
        }
        is FinishWizard -> {
            // A new FinishWizard is built that carries the same result payload, instead of the
            // received instance being emitted.
            component.output(FinishWizard(result.result))
        }
        is ShowAddLicenseErrorDialog -> {
            // The transformer ignores the current slot config, so any open dialog is replaced
            // rather than stacked. The onComplete callback does nothing.
            component.dialogNavigation.navigate(
                transformer = {
                    DialogConfig.AddLicenseErrorDialog(
                        result.resultCode
                    )
                },
                onComplete = { _, _ -> }
            )
        }
        is ShowAuthDialogAction -> {
            // A non-null type opens the Auth dialog with that type.
            result.type?.let { dialogType ->
                component.dialogNavigation.navigate(
                    transformer = { DialogConfig.Auth(dialogType) },
                    onComplete = { _, _ -> }
                )
            } ?: run {
                // No dialog type: close the current dialog
                component.dialogNavigation.navigate(
                    transformer = { null },
                    onComplete = { _, _ -> }
                )
            }
        }
        is ShowAuthErrorDialogAction -> {
            // Only errorType is kept, and dialogChild later hands it to the auth error dialog
            // factory.
            component.dialogNavigation.navigate(
                transformer = {
                    DialogConfig.AuthError(
                        result.errorType
                    )
                },
                onComplete = { _, _ -> }
            )
        }
        is ActivationErrorDialogModel -> {
            // All three values from the model are copied into the config so the dialog can be
            // rebuilt from the config alone.
            component.dialogNavigation.navigate(
                transformer = {
                    DialogConfig.ActivationErrorDialog(
                        result.activationCode,
                        result.signedBinding,
                        result.resultCode
                    )
                },
                onComplete = { _, _ -> }
            )
        }
        ActivationSuccessResult -> {
            // The success dialog config holds no data, so showing it again produces an equal
            // config.
            component.dialogNavigation.navigate(
                transformer = { DialogConfig.ActivationSuccessDialog },
                onComplete = { _, _ -> }
            )
        }
        else -> component.output(result as SecretCodeLabel)
    }
}
