package com.dorrarex.platform.components.myk.auth.main.sso.signup.component

import com.arkivanov.decompose.ComponentContext

import unnamed.ComposeComponent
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
     * The when is an expression over a sealed type, so it must cover every DialogConfig. A new
     * dialog type will not compile until it is mapped here. Each childContext belongs to the one
     * dialog built from it.
     */
    override fun invoke(config: DialogConfig, childContext: ComponentContext): ComposeComponent = when (config) {
        is DialogConfig.Auth -> component.authDialogComponentFactory.create(childContext, config.dialogType)

        is DialogConfig.Sso -> DialogComponent(
            context = childContext,
            type = config.ssoDialogType,
            onActionClick = component::onAuthAction,
            onDismissRequest = component::onDismissDialog
        )

        is DialogConfig.AuthError -> component.authErrorDialogComponentFactory.createAuthErrorDialog(
            context = childContext,
            type = config.dialogType,
            onActionClick = component::onAuthAction,
            onDismissRequest = component::onDismissDialog
        )

        is DialogConfig.AddLicenseErrorDialog ->
            LicenseDialogRenderer(
                resultCode = config.resultCode,
                onMoreOptionsClick = component::onDismissSlot,
                onBack = component::onAddLicenseDialogBackClick
            )

        is DialogConfig.ActivationErrorDialog -> component.activationErrorDialogFactory.create(
            context = childContext,
            resultCode = config.resultCode,
            hideMoreOptionsClick = true,
            onBackClick = component::onDismissDialog,
            onButtonClick = component::onActivationErrorButtonClick,
        )

        // Dismissing the success dialog goes through onBack. The error dialogs close through
        // onDismissDialog or onDismissSlot.
        DialogConfig.ActivationSuccessDialog -> component.activationSuccessDialogFactory.create(
            context = childContext,
            onDismiss = component::onBack,
        )
    }
}
