/*
 * Maps each activation renewal slot config to the child it shows and wires that child's dismiss or
 * output back to the owning component. A success config gives a success dialog, an error payload
 * gives an error dialog built from its result code, an error snackbar config gives a snackbar, and
 * the dismiss config gives a no-connection dialog.
 */
package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import unnamed.ActivationErrorSnackbar
import unnamed.ActivationRenewalConfig
import unnamed.ActivationSuccessConfig
import unnamed.ActivationRenewalComponentImpl as DefaultActivationRenewalComponent
import unnamed.DismissConfig
import unnamed.LicenseResultPayload
import unnamed.NoConnectionDialog
import unnamed.OpenErrorSnackbar
import unnamed.createActivationErrorDialog
import unnamed.MultiActionFunction2
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction

class ConfigChildFactory(
    val component: DefaultActivationRenewalComponent
) : (ActivationRenewalConfig, ComponentContext) -> Any {

    /**
     * The when is an expression that returns the child, so adding a config subtype needs a branch
     * here or it will not compile.
     */
    override fun invoke(
        config: ActivationRenewalConfig,
        context: ComponentContext
    ): Any = when (config) {
        is ActivationSuccessConfig -> {
            component.activationSuccessDialogFactory.create(
                componentContext = context,
                onDismiss = component::onSuccessDialogOutput,
            )
        }
        is LicenseResultPayload -> {
            // The action handler (MultiActionFunction2 kind 2) captures this config, so its actions
            // get the same payload that opened the dialog.
            createActivationErrorDialog(
                context = context,
                factory = component.activationErrorDialogFactory,
                resultCode = config.resultCode,
                onDismiss = component.navigation::dismiss,
                onAction = MultiActionFunction2(2, component, config) as (ErrorActivationAction) -> Unit,
            )
        }
        is OpenErrorSnackbar -> {
            // The snackbar is built directly rather than through a factory, and its dismiss
            // request goes to the component.
            ActivationErrorSnackbar(
                error = config.error,
                onDismissRequest = component::onErrorSnackbarOutput,
            )
        }
        DismissConfig -> {
            // Confirming only dismisses the slot and reports nothing else to the component.
            NoConnectionDialog(
                onConfirm = component.navigation::dismiss
            )
        }
    }
}
