/*
 * Builds the child component for each dialog configuration of the SSO sign-in component's dialog
 * slot. Five of the six branches give the child a callback that dismisses the receiver's dialog
 * slot. Four of them also forward the child's actions to receiver.setSignInAction, so the sign-in
 * action handling picks the next step. The Auth branch passes only the context and the dialog
 * type.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig
import unnamed.*
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction

// Creates the child component shown for a dialog configuration
internal class DialogChildFunction(
    private val receiver: DefaultMykSsoSignInComponent,
) : (DefaultMykSsoSignInComponent.DialogConfig, ComponentContext) -> ComposeComponent {
    /**
     * ctx is the context created for this dialog child. The AddLicenseErrorDialog branch builds
     * its renderer without it, from the result code alone.
     */
    override fun invoke(
        config: DefaultMykSsoSignInComponent.DialogConfig,
        ctx: ComponentContext,
    ): ComposeComponent {
        // This when is the returned value and has no else branch, so every DialogConfig case must
        // be matched here; a new case needs its own branch before the code compiles.
        return when (config) {
            is DialogConfig.AddLicenseErrorDialog ->
                LicenseDialogRenderer(
                    config.resultCode,
                    { receiver.dialogNavigation.dismiss() },
                    { action: ErrorAddLicenseAction -> receiver.setSignInAction(action) },
                )
            is DialogConfig.AuthError ->
                receiver.authErrorDialogComponentFactory.createAuthErrorDialog(
                    ctx,
                    config.dialogType,
                    receiver::setSignInAction,
                    { receiver.dialogNavigation.dismiss() },
                )
            is DialogConfig.Auth ->
                receiver.authDialogComponentFactory
                    .createAuthDialog(componentContext = ctx, dialogType = config.dialogType)
            is DialogConfig.Sso ->
                DialogComponent(
                    ctx,
                    config.ssoDialogType,
                    receiver::setSignInAction,
                    { receiver.dialogNavigation.dismiss() },
                )
            is DialogConfig.ActivationErrorDialog ->
                receiver.activationErrorDialogFactory.create(
                    ctx,
                    config.resultCode,
                    true,
                    { receiver.dialogNavigation.dismiss() },
                    receiver::setSignInAction,
                )
            // This case is matched by equality, not by type, because it is a single object; its
            // child can only dismiss the slot.
            DialogConfig.ActivationSuccessDialog ->
                receiver.activationSuccessDialogFactory.create(
                    ctx,
                    { receiver.dialogNavigation.dismiss() },
                )
        }
    }
}
