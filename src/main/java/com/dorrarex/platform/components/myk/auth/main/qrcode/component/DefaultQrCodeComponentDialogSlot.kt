package com.dorrarex.platform.components.myk.auth.main.qrcode.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss

// Creates the dialog child component for the given dialog configuration.
class DefaultQrCodeComponentDialogSlot(
    private val component: DefaultQrCodeComponent,
) {
    operator fun invoke(
        config: DefaultQrCodeComponentDialogConfig,
        componentContext: ComponentContext
    ) = when (config) {
        // The dialog sends its events back through component input and closes itself by dismissing
        // the slot. This when is an expression, so every new dialog config needs a branch here.
        DefaultQrCodeComponentDialogConfig.InvalidData -> component.qrCodeDialogComponentFactory(
            componentContext,
            component::input,
            component.dialogNavigation::dismiss
        )
    }
}
