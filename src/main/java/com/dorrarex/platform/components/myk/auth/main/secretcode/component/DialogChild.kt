/*
 * Builds the component for whichever DialogConfig currently occupies the dialog slot. The when is
 * an expression with no else, so each config type needs its own branch here. Dialog buttons are
 * wired to DefaultSecretCodeComponent's handlers through function references.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.component

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig
import unnamed.LicenseDialogRenderer

internal fun DefaultSecretCodeComponent.dialogChild(
    config: DialogConfig,
    componentContext: ComponentContext,
): ComposeComponent =
    when (config) {
        is DialogConfig.AddLicenseErrorDialog -> {
            // This dialog is built without the componentContext, unlike the factory-created
            // dialogs below.
            LicenseDialogRenderer(
                config.resultCode,
                ::onDialogOkClicked,
                ::onDialogCancelClicked
            )
        }

        is DialogConfig.AuthError -> {
            // The two callbacks connect the error dialog back to the secret code and click
            // handlers.
            authErrorDialogComponentFactory.createAuthErrorDialog(
                componentContext,
                config.dialogType,
                ::onAuthErrorSecretCode,
                ::onAuthErrorClick
            )
        }

        is DialogConfig.Auth -> {
            // No callbacks are passed here, only the context and the dialog type.
            authDialogComponentFactory.createAuthDialog(
                componentContext = componentContext,
                dialogType = config.dialogType
            )
        }

        is DialogConfig.ActivationErrorDialog -> {
            // Only resultCode is forwarded from the config.
            activationErrorDialogFactory.create(
                componentContext,
                config.resultCode,
                true,
                ::onTrialButtonClicked,
                ::onErrorDialogCloseClicked
            )
        }

        // This branch has no is check because the config is a single object.
        DialogConfig.ActivationSuccessDialog -> {
            activationSuccessDialogFactory.create(
                componentContext,
                ::onSuccessDialogOkClicked
            )
        }
    }
