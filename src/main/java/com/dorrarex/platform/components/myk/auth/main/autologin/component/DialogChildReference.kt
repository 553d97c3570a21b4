/*
 * Creates the dialog component for each dialog config that the owning auto-login component keeps
 * in its dialog slot, which AutoLoginEventHandler fills and clears. The class is itself the
 * function from config and component context to a ComposeComponent. The when picks a builder by
 * config subtype, and each builder wires the new dialog's callbacks back to the owner, either to
 * its store or to its dismissErrorDialog.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.component

import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig as DefaultAutoLoginComponentDialogConfig
import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType
import unnamed.AutoLoginStore
import unnamed.DefaultAutoLoginDialogComponent

internal class DialogChildReference(
    private val receiver: DefaultAutoLoginComponent,
) : (DefaultAutoLoginComponentDialogConfig, ComponentContext) -> ComposeComponent {

    /**
     * The when has no else branch, so it must cover every DialogConfig subtype, and a new subtype
     * will not compile until it gets a builder here.
     */
    override fun invoke(
        dialogConfig: DefaultAutoLoginComponentDialogConfig,
        componentContext: ComponentContext,
    ): ComposeComponent = when (dialogConfig) {
        is DefaultAutoLoginComponentDialogConfig.AutoLogin -> showAutoLoginDialog(
            componentContext = componentContext,
            autoLoginDialogType = dialogConfig.dialogType,
        )

        is DefaultAutoLoginComponentDialogConfig.Auth -> showAuthDialog(
            componentContext = componentContext,
            mykAuthConfig = dialogConfig.dialogType,
        )

        is DefaultAutoLoginComponentDialogConfig.AuthError -> showAuthErrorDialog(
            componentContext = componentContext,
            type = dialogConfig.dialogType,
        )
    }

    /**
     * The three callbacks are passed by position, so their order has to match the constructor's
     * parameters: positive, negative, then close.
     */
    private fun showAutoLoginDialog(
        componentContext: ComponentContext,
        autoLoginDialogType: AutoLoginDialogType,
    ) = DefaultAutoLoginDialogComponent(
        componentContext,
        autoLoginDialogType,
        {
            // Positive: sign in again (DialogActionFunction 0: the dialogs' try-again).
            receiver.store.accept(AutoLoginStore.Intent.Other(isRetry = true))
        },
        {
            // Negative: leave the screen, tracked as a back click (AutoLoginStore Retry).
            receiver.store.accept(AutoLoginStore.Intent.Retry)
        },
        {
            // Closing only closes the dialog.
            receiver.dismissErrorDialog()
        },
    )

    private fun showAuthDialog(
        componentContext: ComponentContext,
        mykAuthConfig: MykAuthDialogType,
    ) = with(receiver) {
        // with(receiver) lets the factory be read straight off the owning component.
        authDialogComponentFactory.createAuthDialog(
            componentContext = componentContext,
            dialogType = mykAuthConfig,
        )
    }

    private fun showAuthErrorDialog(
        componentContext: ComponentContext,
        type: MykAuthErrorDialogType,
    ) = with(receiver) {
        // Both callbacks are bound references resolved on the receiver, so an action click runs
        // the owner's switchFunction and a dismiss request runs its dismissErrorDialog.
        authErrorDialogComponentFactory.createAuthErrorDialog(
            context = componentContext,
            dialogType = type,
            onActionClicked = ::switchFunction,
            onDismissRequested = ::dismissErrorDialog,
        )
    }
}
