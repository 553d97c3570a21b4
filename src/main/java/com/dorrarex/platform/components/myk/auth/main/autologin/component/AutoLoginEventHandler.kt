package com.dorrarex.platform.components.myk.auth.main.autologin.component

import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig as DefaultAutoLoginComponentDialogConfig
import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import unnamed.AgreementNav3 as AgreementNav
import unnamed.AutoLoginEvent
import unnamed.AutoLoginStore.BackNavigation
import unnamed.ShowAuthDialog as ShowAuthDialogAction
import unnamed.WizardBack
import unnamed.ShowAutoLoginDialogAction
import unnamed.ShowErrorAction
import unnamed.AutoLoginStore.SignInNavKey as SignInNav

/**
 * Routes auto-login events to the screen stack, the dialog slot or the component output.
 */
internal class AutoLoginEventHandler(
    private val component: DefaultAutoLoginComponent,
) {
    /**
     * Expression body makes the when exhaustive over the event types, so a new event without a
     * branch fails to compile.
     */
    fun handle(event: AutoLoginEvent) = when (event) {
        is AgreementNav -> showAgreement(event.agreementPurpose)
        is ShowAutoLoginDialogAction -> showAutoLoginDialog(event.autoLoginDialogType)
        // Sign-in asked for: the owner opens it (MykRootNavigationHandler).
        is SignInNav -> component.output(event)
        // Back from the auto sign-in leaves it through the owner.
        is BackNavigation -> component.output(WizardBack)
        is ShowAuthDialogAction -> {
            val dialogType = event.type
            if (dialogType != null) {
                // The transformer ignores the current slot, so any dialog already shown, of any
                // kind, is replaced rather than stacked.
                val config = DefaultAutoLoginComponentDialogConfig.Auth(dialogType)
                component.dialogNavigation.navigate(
                    transformer = { config },
                    onComplete = { _, _ -> },
                )
            } else {
                // No dialog type means the auth dialog has to be closed
                component.dialogNavigation.navigate(
                    transformer = { null },
                    onComplete = { _, _ -> },
                )
            }
        }

        is ShowErrorAction -> {
            // Error dialogs use the same single slot, so showing one replaces an open auth or
            // auto-login dialog.
            val config = DefaultAutoLoginComponentDialogConfig.AuthError(event.errorType)
            component.dialogNavigation.navigate(
                transformer = { config },
                onComplete = { _, _ -> },
            )
        }
        // A finished wizard and any other label go to the owner as they are.
        else -> component.output(event)
    }

    private fun showAgreement(purpose: AgreementPurpose) {
        val config = DefaultAutoLoginComponent.Config.Agreement(purpose)

        // Pushes onto the screen stack; earlier screens are kept beneath the new one.
        component.navigation.navigate(
            transformer = { stack -> stack + config },
            onComplete = { _, _ -> },
        )
    }

    private fun showAutoLoginDialog(autoLoginDialogType: AutoLoginDialogType) {
        val config = DefaultAutoLoginComponentDialogConfig.AutoLogin(autoLoginDialogType)
        component.dialogNavigation.navigate(
            transformer = { config },
            onComplete = { _, _ -> },
        )
    }
}
