/*
 * Builds the child component for whichever dialog configuration the sign-in component's dialog
 * slot activates, acting as the function of type (DialogConfig, ComponentContext) ->
 * ComposeComponent. It takes the factories and callbacks from the DefaultMykSignInComponent it
 * wraps, so each dialog's results return through that component's onDialogOutput and its
 * dismissals through onDialogDismissed.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent
import unnamed.LicenseDialogRenderer

internal class DialogChildReference(
    private val receiver: DefaultMykSignInComponent,
) : (DefaultMykSignInComponent.DialogConfig, ComponentContext) -> ComposeComponent {

    override fun invoke(conf: DefaultMykSignInComponent.DialogConfig, ctx: ComponentContext): ComposeComponent {
        // with(receiver) brings the wrapped component's factories and callbacks into scope; each
        // branch returns from invoke directly, so the with block's own value is never used.
        return with(receiver) {
            when (conf) {
                is DefaultMykSignInComponent.DialogConfig.HCaptcha -> {
                    return hCaptchaComponentFactory.create(
                        componentContext = ctx,
                        siteKey = conf.siteKey,
                        onHCaptchaResponse = {
                            onDialogOutput(it)
                        },
                    )
                }
                is DefaultMykSignInComponent.DialogConfig.AuthError -> {
                    return authErrorDialogComponentFactory.createAuthErrorDialog(
                        context = ctx,
                        dialogType = conf.dialogType,
                        onActionClicked = {
                            onDialogOutput(it)
                        },
                        onDismissRequested = {
                            onDialogDismissed()
                        }
                    )
                }
                is DefaultMykSignInComponent.DialogConfig.Auth -> {
                    // The Auth dialog gets no output or dismiss callbacks, so nothing from it
                    // reaches onDialogOutput or onDialogDismissed through this branch.
                    return authDialogComponentFactory.createAuthDialog(
                        componentContext = ctx,
                        dialogType = conf.dialogType,
                    )
                }
                is DefaultMykSignInComponent.DialogConfig.AddLicenseErrorDialog -> {
                    // Unlike the other branches, this one constructs the renderer directly and
                    // does not pass ctx; the result code is the only data it takes from the
                    // config.
                    return LicenseDialogRenderer(
                        conf.resultCode,
                        { onDialogDismissed() },
                        { it: Any? -> onDialogOutput(it) }
                    )
                }
                is DefaultMykSignInComponent.DialogConfig.ActivationErrorDialog -> {
                    return activationErrorDialogFactory.create(
                        ctx,
                        conf.resultCode,
                        true,
                        { onDialogDismissed() },
                        { onDialogOutput(it) },
                    )
                }
                // Matched by equality rather than with is, so ActivationSuccessDialog is a single
                // object with no data; only the dismiss callback is wired.
                DefaultMykSignInComponent.DialogConfig.ActivationSuccessDialog -> {
                    return activationSuccessDialogFactory.create(
                        ctx,
                        { onDialogDismissed() }
                    )
                }
            }
        }
    }
}
