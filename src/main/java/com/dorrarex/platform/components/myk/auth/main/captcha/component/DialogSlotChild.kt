/*
 * Builds the ComposeComponent shown in the captcha dialog slot for each DialogConfig of
 * DefaultCaptchaComponent, and wires each dialog's actions to methods of that component. Most
 * cases go through a factory held by the receiver and pass componentContext on. Because invoke is
 * an operator, an instance is called like a function with a config and its context.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent
import unnamed.LicenseDialogRenderer

internal class DialogSlotChild(private val receiver: DefaultCaptchaComponent) {
    operator fun invoke(dialogChild: DefaultCaptchaComponent.DialogConfig, componentContext: ComponentContext): ComposeComponent {
        // This has no else branch, so a new DefaultCaptchaComponent.DialogConfig subtype fails to compile here
        // until it gets its own case.
        when (dialogChild) {
            is DefaultCaptchaComponent.DialogConfig.AddLicenseErrorDialog -> {
                // This one is built directly rather than by a factory, and unlike the other cases
                // it does not receive componentContext.
                return LicenseDialogRenderer(
                    dialogChild.resultCode,
                    receiver::onError,
                    receiver::onCloseError
                )
            }

            is DefaultCaptchaComponent.DialogConfig.AuthError -> {
                return receiver.authErrorDialogComponentFactory.createAuthErrorDialog(
                    componentContext,
                    dialogChild.dialogType,
                    receiver::onClose,
                    receiver::onRetry,
                )
            }

            is DefaultCaptchaComponent.DialogConfig.Auth -> {
                // Only the context and the type are passed, so this dialog gets no callbacks into
                // the receiver.
                return receiver.authDialogComponentFactory.createAuthDialog(
                    componentContext, dialogChild.dialogType
                )
            }
            is DefaultCaptchaComponent.DialogConfig.ActivationErrorDialog -> {
                // Retry goes to handleActivationError and dismissal goes to onCloseError, the same
                // close handler the license error dialog uses.
                return receiver.activationErrorDialogFactory.create(
                    componentContext,
                    dialogChild.resultCode,
                    true,
                    this.receiver::handleActivationError,
                    this.receiver::onCloseError
                )
            }
            DefaultCaptchaComponent.DialogConfig.ActivationSuccessDialog -> {
                return receiver.activationSuccessDialogFactory.create(
                    componentContext,
                    this.receiver::onSuccess
                )
            }
        }
    }
}
