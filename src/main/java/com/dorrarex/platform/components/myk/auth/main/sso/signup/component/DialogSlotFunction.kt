/*
 * Turns each dialog configuration of the sign-up component into the UI component shown for it. The
 * when over DialogConfig picks a builder for each case. Four cases go through factories held by
 * the component, while the Sso and AddLicenseError cases construct their components directly.
 * Callbacks are bound as method references to the component, so every dialog action and dismissal
 * is routed back through it.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component

import com.arkivanov.decompose.ComponentContext

import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig
import unnamed.DialogComponent
import unnamed.LicenseDialogRenderer

/**
 * Lambda-функция для преобразования конфигурации диалога в компонент UI.
 * Создает компоненты диалоговых окон в зависимости от их типа (Auth, Sso, AuthError, AddLicenseError, ActivationError, ActivationSuccess).
 * @param component Экземпляр DefaultMykSsoSignUpComponent для доступа к фабрикам и обработчикам.
 */
internal class DialogSlotFunction(
    private val component: DefaultMykSsoSignUpComponent,
) : (DialogConfig, ComponentContext) -> ComposeComponent {

    /**
     * The when is an expression with no else branch, so DialogConfig must be a closed hierarchy
     * and each new case needs a branch here before this compiles. AddLicenseErrorDialog is the
     * only branch that does not pass childContext to what it builds. ActivationErrorDialog
     * forwards only its resultCode and always sets hideMoreOptions to true.
     */
    override fun invoke(config: DialogConfig, childContext: ComponentContext): ComposeComponent = when (config) {
        is DialogConfig.Auth -> component.authDialogComponentFactory.createAuthDialog(childContext, config.dialogType)

        is DialogConfig.Sso -> DialogComponent(
            context = childContext,
            type = config.ssoDialogType,
            onActionClick = component::onAuthAction,
            onDismissRequest = component::onDismissDialog
        )

        is DialogConfig.AuthError -> component.authErrorDialogComponentFactory.createAuthErrorDialog(
            context = childContext,
            dialogType = config.dialogType,
            onActionClicked = component::onAuthAction,
            onDismissRequested = component::onDismissDialog
        )

        is DialogConfig.AddLicenseErrorDialog ->
            LicenseDialogRenderer(
                config.resultCode,
                component::onDismissSlot,
                component::onAddLicenseDialogBackClick
            )

        is DialogConfig.ActivationErrorDialog -> component.activationErrorDialogFactory.create(
            componentContext = childContext,
            resultCode = config.resultCode,
            hideMoreOptions = true,
            onDismiss = component::onDismissDialog,
            onAction = component::onActivationErrorButtonClick,
        )

        // ActivationSuccessDialog is matched as a single object, and its dismissal calls onBack
        // rather than onDismissDialog.
        DialogConfig.ActivationSuccessDialog -> component.activationSuccessDialogFactory.create(
            componentContext = childContext,
            onDismiss = component::onBack,
        )
    }
}
