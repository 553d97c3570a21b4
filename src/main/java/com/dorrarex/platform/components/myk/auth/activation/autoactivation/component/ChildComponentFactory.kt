/*
 * Builds the children for the component's two routers: createChild maps stack configurations to
 * stack children, and createDialog maps slot configurations to dialog objects. Each child gets
 * callbacks that navigate the same component, so finishing renewal pops the stack and closing a
 * dialog goes through dialogNavigation. It keeps no state beyond the component reference, and the
 * component creates one instance for the stack and another for the slot.
 */
package com.dorrarex.platform.components.myk.auth.activation.autoactivation.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import unnamed.ActivationErrorSnackbar
import unnamed.ActivationRenewalChild
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.DialogConfig.ActivationResultConfig
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.DialogConfig.ActivationSuccessConfig
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.DialogConfig
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.DialogConfig.NoConnectionConfig
import unnamed.NoConnectionDialog
import unnamed.NoRenewal
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.DialogConfig.OpenErrorSnackbar
import unnamed.AutoActivationChild
import unnamed.createActivationErrorDialog

internal class ChildComponentFactory(
    private val component: DefaultAutoActivationComponent
) {
    /**
     * Called by the child stack for each configuration that needs a child.
     */
    fun createChild(
        config: DefaultAutoActivationComponent.Config,
        childContext: ComponentContext
    ): AutoActivationChild {
        return when (config) {
            // The auto-activation entry has no child component; NoRenewal tells Render to draw the
            // component's own screen.
            DefaultAutoActivationComponent.Config.AutoActivation -> NoRenewal
            is DefaultAutoActivationComponent.Config.ActivationRenewal -> ActivationRenewalChild(
                component = component.activationRenewalComponentFactory.create(
                    context = childContext,
                    args = ActivationRenewalComponent.Args(config.renewalForm),
                    outCallback = { component.navigation.pop() }
                )
            )
        }
    }

    /**
     * The result is typed Any to match the slot's ChildSlot<DialogConfig, Any>, so each branch may
     * return a different kind of object.
     */
    fun createDialog(config: DialogConfig, context: ComponentContext): Any {
        return when (config) {
            is ActivationResultConfig -> createActivationErrorDialog(
                component.activationErrorDialogFactory,
                context,
                config.resultCode,
                { DefaultStoreFactory() },
                {
                    // Closes the dialog only if it is still the one being shown
                    component.dialogNavigation.navigate(
                        transformer = { current -> if (current == config) null else current },
                        onComplete = { _, _ -> }
                    )
                }
            )

            is OpenErrorSnackbar -> ActivationErrorSnackbar(config.error) {
                // Dismissing clears whatever the slot holds, not only this snackbar.
                component.dialogNavigation.dismiss()
            }

            // The success dialog closes the slot the same way, without checking which config is
            // current.
            ActivationSuccessConfig -> component.activationSuccessDialogFactory.create(context) {
                component.dialogNavigation.dismiss()
            }

            // Confirming restarts activation but does not dismiss the dialog in this callback; the
            // slot changes only when a later label activates another config.
            NoConnectionConfig -> NoConnectionDialog(
                onConfirm = component::startAutoActivation
            )
        }
    }
}
