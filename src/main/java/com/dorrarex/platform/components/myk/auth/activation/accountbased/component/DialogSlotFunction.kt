/*
 * Acts as the child factory for the dialog slot, turning each DialogConfig into a
 * ComposeComponent. Factories and handlers are taken from the receiver through with, and dialog
 * callbacks are bound as method references on it. This routes user choices back to the owning
 * component. Only some builders receive the slot's ComponentContext. NoConnectionDialog,
 * LicenseDialogRenderer and ActivationErrorSnackbar get callbacks alone.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent.DialogConfig
import unnamed.ActivationErrorSnackbar
import unnamed.ComposeComponent
import unnamed.ConfirmExitDialogComponent
import unnamed.LicenseDialogRenderer
import unnamed.NoConnectionDialog
import unnamed.createActivationErrorDialog

/** Builds the [ComposeComponent] shown in the dialog slot for a [DialogConfig]. */
internal class DialogSlotFunction(
    private val receiver: DefaultAccountBasedActivationComponent,
) {
    /**
     * Being an operator, an instance can be passed wherever a (config, context) -> component
     * function is expected.
     */
    operator fun invoke(
        config: DialogConfig,
        component: ComponentContext,
    ): ComposeComponent = with(receiver) {
        // Used as an expression over a sealed interface, this when must be exhaustive. A new
        // DialogConfig subtype therefore needs a branch here before the code compiles.
        when (config) {
            DialogConfig.ConfirmExitDialog -> {
                ConfirmExitDialogComponent(
                    component,
                    receiver::onConfirmExit,
                    receiver::onCancelExit,
                    receiver::onExitDialogDismiss,
                )
            }

            is DialogConfig.AuthProgressDialog -> {
                // The factory is resolved on the receiver through the surrounding with.
                authProgressFactory.invoke(
                    component,
                    config.dialogType,
                )
            }

            is DialogConfig.AuthError -> {
                authErrorFactory.createAuthErrorDialog(
                    component,
                    config.dialogType,
                    receiver::onAuthErrorAction,
                    receiver::onAuthErrorDismiss,
                )
            }

            is DialogConfig.ActivationErrorDialog -> {
                // The action lambda captures the config so onActivationErrorAction gets the code,
                // binding and flags. Dismiss gets none of them.
                createActivationErrorDialog(
                    activationErrorFactory,
                    component,
                    config.resultCode,
                    receiver::onActivationErrorDismiss,
                    { onActivationErrorAction(config) },
                )
            }

            DialogConfig.ActivationSuccessDialog -> {
                activationSuccessFactory.create(
                    component,
                    receiver::onActivationSuccessDone,
                )
            }

            DialogConfig.NoConnectionDialog -> {
                // This dialog receives no ComponentContext; it is wired back to the receiver only
                // through its retry and dismiss callbacks.
                NoConnectionDialog(
                    receiver::onNoConnectionRetry,
                    receiver::onNoConnectionDismiss,
                )
            }

            is DialogConfig.AddLicenseErrorDialog -> {
                LicenseDialogRenderer(
                    config.resultCode,
                    receiver::onAddLicenseErrorConfirm,
                    receiver::onAddLicenseErrorDismiss,
                )
            }

            is DialogConfig.OpenErrorSnackbar -> {
                // The dismissal callback is the only link back, letting the receiver react after
                // the snackbar closes.
                ActivationErrorSnackbar(
                    config.error,
                    receiver::onErrorSnackbarDismissed,
                )
            }
        }
    }
}
