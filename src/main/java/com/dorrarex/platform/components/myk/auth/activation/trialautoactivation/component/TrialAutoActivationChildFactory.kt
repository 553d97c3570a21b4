/*
 * Turns each ActivationDialogEvent configuration, together with its ComponentContext, into the
 * dialog or snackbar child shown for it. Every child's callbacks are built from the component, so
 * user actions in a child lead back into it.
 */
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
import unnamed.createActivationErrorDialog
import unnamed.ShowErrorSnackbar as ShowErrorSnackbarEvent
import unnamed.ShowNoConnectionDialog
import unnamed.ShowActivationSuccess as ShowSuccessDialog
import unnamed.TrialAutoActivationImpl

/**
 * Maps each dialog configuration to the child it shows. The snackbar, success dialog and
 * no-connection dialog each get the component and a DeferredAction with its own index.
 */
public class TrialAutoActivationChildFactory(
    val component: TrialAutoActivationImpl,
) : Function2<ActivationDialogEvent, ComponentContext, Any> {
    override fun invoke(config: ActivationDialogEvent, context: ComponentContext): Any {
        // Data configurations are matched by type, while ShowSuccessDialog and
        // ShowNoConnectionDialog are matched with equals.
        return when (config) {
            is ActivationErrorDialogState -> {
                // Besides the context, the error dialog gets the result code from the config.
                // Dismissing goes through DismissDialogAction on dialogNavigation, and its other
                // callback holds both the component and this config.
                createActivationErrorDialog(component.activationErrorDialogFactory, context,
                    config.resultCode, DismissDialogAction(component.dialogNavigation),
                    MultiActionFunction2(7, component, config)::invoke)
            }
            is ShowErrorSnackbarEvent -> {
                // The snackbar receives the error carried by the config, so its contents come from
                // the label that opened it.
                ActivationErrorSnackbar(config.error, DeferredAction(component, 2)::invoke)
            }
            ShowSuccessDialog -> {
                (component.activationSuccessDialogFactory as ActivationSuccessDialogFactory).create(context, DeferredAction(component, 3)::invoke)
            }
            ShowNoConnectionDialog -> {
                // Confirming asks the store again (Resume); dismissing closes the screen.
                NoConnectionDialog(DeferredAction(component, 1)::invoke,
                    DeferredAction(component, 4)::invoke)
            }
            else -> {
                // Any configuration outside these four cases fails here instead of yielding a
                // child.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
