package com.dorrarex.platform.components.myk.auth.main.qrcode.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import unnamed.DispatchFunction0
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.DialogConfig as DefaultQrCodeComponentDialogConfig

// Creates the dialog child component for the given dialog configuration.
internal class DefaultQrCodeComponentDialogSlot(
    private val component: DefaultQrCodeComponent,
) {
    operator fun invoke(
        config: DefaultQrCodeComponentDialogConfig,
        componentContext: ComponentContext
    ) = when (config) {
        // The dialog's negative button resumes scanning (DispatchFunction0 kind 10) and it closes
        // itself by dismissing the slot. This when is an expression, so every new dialog config
        // needs a branch here.
        DefaultQrCodeComponentDialogConfig.InvalidData -> component.qrCodeDialogComponentFactory.create(
            componentContext,
            { DispatchFunction0(component, 10)() },
            component.dialogNavigation::dismiss
        )
    }
}
