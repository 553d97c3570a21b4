package com.dorrarex.platform.components.myk.auth.main.regions.component

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent

internal class DefaultMykChooseRegionComponentDialogSlot(
    private val receiver: DefaultMykChooseRegionComponent,
) : (DefaultMykChooseRegionComponentDialogConfig, ComponentContext) -> ComposeComponent {
    /**
     * The when is exhaustive over the sealed config, so a new config type fails to compile until
     * it is handled here.
     */
    override fun invoke(dialogSlot: DefaultMykChooseRegionComponentDialogConfig, componentContext: ComponentContext): ComposeComponent {
        return when (dialogSlot) {

            is DefaultMykChooseRegionComponentDialogConfig.AuthError -> {
                // Dismiss and confirm callbacks are routed back to the owning component.
                receiver.authErrorDialogComponentFactory.createAuthErrorDialog(
                    componentContext = componentContext,
                    dialogType = dialogSlot.dialogType,
                    onDismiss = receiver::onDismissAuthErrorDialog,
                    onConfirm = receiver::onConfirmAuthErrorDialog,
                )
            }
        }
    }
}
