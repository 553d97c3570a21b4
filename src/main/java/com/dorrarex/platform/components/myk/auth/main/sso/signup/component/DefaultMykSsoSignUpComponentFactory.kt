package com.dorrarex.platform.components.myk.auth.main.sso.signup.component

import com.arkivanov.decompose.ComponentContext
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import unnamed.MykSsoSignUpStore
import unnamed.SignInAction

/** Builds each SSO sign-up over a store made for its Args and the shared dialog factories. */
internal class DefaultMykSsoSignUpComponentFactory(
    private val storeFactory: (MykSsoSignUpComponent.Args) -> MykSsoSignUpStore,
    private val authDialogComponentFactory: AuthDialogComponentFactory,
    private val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    private val activationErrorDialogFactory: ActivationErrorDialogFactory,
    private val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
) : MykSsoSignUpComponent.Factory {
    override fun createMykSsoSignUpComponent(
        context: ComponentContext,
        args: MykSsoSignUpComponent.Args,
        outCallback: (SignInAction) -> Unit,
    ): MykSsoSignUpComponent =
        DefaultMykSsoSignUpComponent(
            componentContext = context,
            args = args,
            storeFactory = storeFactory,
            output = outCallback,
            authDialogComponentFactory = authDialogComponentFactory,
            authErrorDialogComponentFactory = authErrorDialogComponentFactory,
            activationErrorDialogFactory = activationErrorDialogFactory,
            activationSuccessDialogFactory = activationSuccessDialogFactory,
        )
}
