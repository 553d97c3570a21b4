/*
 * Maps a dialog configuration of the choose-region component to the Compose component that
 * displays it, taking the dialog factory and the callbacks from the receiver component, and is
 * shaped as a (config, context) function so it can be passed wherever such a dialog factory is
 * expected.
 */
package com.dorrarex.platform.components.myk.auth.main.regions.component

import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent.DialogConfig as DefaultMykChooseRegionComponentDialogConfig
import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent

internal class DefaultMykChooseRegionComponentDialogSlot(
    private val receiver: DefaultMykChooseRegionComponent,
) : (DefaultMykChooseRegionComponentDialogConfig, ComponentContext) -> ComposeComponent {
    override fun invoke(dialogSlot: DefaultMykChooseRegionComponentDialogConfig, componentContext: ComponentContext): ComposeComponent {
        // The when is an expression with no else branch, so each new config type needs its own
        // branch here.
        return when (dialogSlot) {

            is DefaultMykChooseRegionComponentDialogConfig.AuthError -> {
                // The confirm and dismiss callbacks are bound to the receiver, so the receiver
                // decides what happens once the dialog closes.
                receiver.authErrorDialogComponentFactory.createAuthErrorDialog(
                    context = componentContext,
                    dialogType = dialogSlot.dialogType,
                    onActionClicked = receiver::onConfirmAuthErrorDialog,
                    onDismissRequested = receiver::onDismissAuthErrorDialog,
                )
            }
        }
    }
}
