package com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component

import kotlin.jvm.functions.Function2
import unnamed.ActivationDialogEvent
import unnamed.ActivationErrorDialogState
import unnamed.ActivationErrorSnackbar
import unnamed.ActivationSuccessDialogFactory
import com.arkivanov.decompose.ComponentContext
import unnamed.DeferredAction
import unnamed.MultiActionFunction2
import unnamed.NoConnectionDialog
import unnamed.PathShapeBuilders
import unnamed.ShowErrorSnackbarEvent
import unnamed.ShowNoConnectionDialog
import unnamed.ShowSuccessDialog
import unnamed.TrialAutoActivationImpl

/**
 * Maps each dialog configuration to the child it shows. The error dialog, snackbar, success dialog
 * and no-connection dialog each get the component and a DeferredAction with its own index.
 */
public class TrialAutoActivationChildFactory(
    val component: TrialAutoActivationImpl,
) : Function2<ActivationDialogEvent, ComponentContext, Any> {
    override fun invoke(config: ActivationDialogEvent, context: ComponentContext): Any {
        return when (config) {
            is ActivationErrorDialogState -> {
                // The error dialog reads its result code from the config itself, so each error
                // config carries the code to display.
                PathShapeBuilders.createLicenseResult(component.activationErrorDialogFactory, context,
                    config.resultCode, DefaultTrialAutoActivationComponentDialogSlot1_1(component.stateHolder),
                    MultiActionFunction2(7, component, config))
            }
            is ShowErrorSnackbarEvent -> {
                ActivationErrorSnackbar(config.error, DeferredAction(component, 2))
            }
            ShowSuccessDialog -> {
                (component.successDialogFactory as ActivationSuccessDialogFactory).create(context, DeferredAction(component, 3))
            }
            ShowNoConnectionDialog -> {
                NoConnectionDialog(DefaultTrialAutoActivationComponentDialogSlot1_5(component),
                    DeferredAction(component, 4))
            }
            else -> {
                // Any other ActivationDialogEvent type throws here, so a new config type needs its
                // own branch.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
