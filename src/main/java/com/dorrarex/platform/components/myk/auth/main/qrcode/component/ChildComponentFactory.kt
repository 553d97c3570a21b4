/*
 * Turns each stack configuration of DefaultQrCodeComponent into a child instance, and Decompose
 * calls it whenever a configuration is pushed or restored.
 */
package com.dorrarex.platform.components.myk.auth.main.qrcode.component

import com.arkivanov.decompose.ComponentContext
import unnamed.AutoLoginChild
import unnamed.QrCodeChild

/**
 * Holds the parent component so it can read the parent's auto-login factory and outer callback,
 * which are used only for AutoLogin.
 */
internal class ChildComponentFactory(
    private val component: DefaultQrCodeComponent,
) : (
    DefaultQrCodeComponent.Config,
    ComponentContext,
) -> Any {

    override fun invoke(
        config: DefaultQrCodeComponent.Config,
        childComponentContext: ComponentContext,
    ): Any = when (config) {
        // QrCode needs no context or state, so one shared object serves every time. AutoLogin gets
        // a new component built on this child's context, and that component's outputs go to the
        // parent's callback unchanged.
        DefaultQrCodeComponent.Config.QrCode -> QrCodeChild

        is DefaultQrCodeComponent.Config.AutoLogin -> AutoLoginChild(
            component = component.autoLoginComponentFactory.createComponent(
                componentContext = childComponentContext,
                args = config.args,
                outCallback = { output -> component.outCallback(output) },
            ),
        )
    }
}
