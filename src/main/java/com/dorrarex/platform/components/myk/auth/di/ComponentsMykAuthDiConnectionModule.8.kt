package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.signin.ui.MykSignInExecutor
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.provider
import unnamed.AuthFlowComponents
import unnamed.DiModuleBase
import unnamed.SecretCodeComponentFactory
import unnamed.SecretCodeFlow
import unnamed.SignInComponent
import unnamed.SignInComponentImpl
import unnamed.SignInFlow

class ComponentsMykAuthDiConnectionModule : DiModuleBase() {

    // Provider body of the secret code flow binding made in buildSecretCode.
    private fun DirectDI.createSecretCodeComponent(): SecretCodeFlow {
        // interactor is passed as a factory, not an instance, so the component can create its own
        // interactors.
        return SecretCodeComponentFactory(
            interactor = factory(),
            analytics = instance(),
            configMarker = instance(),
            successDialogFactory = instance(),
            standardFlowConfig = instance())
    }

    private fun DI.Builder.buildSignIn() {
        // Factory binding: every call with MykSignInComponent.Args gives a fresh
        // SignInComponentImpl. Nothing is cached per Args.
        bind<SignInComponent>() with factory { args: MykSignInComponent.Args ->
            SignInComponentImpl(
                analytics = instance(),
                args = args,
                executorFactory = factory(),
                agreementInteractor = instance())
        }

        // Each call with Args builds a new executor. The action handler is looked up with
        // args.signInContext as its argument, so that binding must take the sign-in context as a
        // factory argument.
        bind<MykSignInExecutor>() with factory { args: MykSignInComponent.Args ->
            MykSignInExecutor(
                connectionInteractor = instance(),
                accountInfoProvider = instance(),
                agreementInteractor = instance(),
                accautofillInteractor = instance(),
                // The action handler is resolved for the sign-in context of these args
                actionHandler = instance(arg = args.signInContext),
                logger = instance(),
                mykExecutorsHelper = instance(),
                args = args)
        }

        // Provider, not singleton: each retrieval of SignInFlow builds a new AuthFlowComponents
        // and resolves all its dependencies again.
        bind<SignInFlow>() with provider {
            AuthFlowComponents(
                signInFactory = factory(),
                analytics = instance(),
                configMarker = instance(),
                accountBasedDependency = instance(),
                secretCodeFlow = instance(),
                captchaComponentFactory = instance(),
                errorDialogFactory = instance(),
                qrCodeRouter = instance(),
                hCaptchaComponentFactory = instance(),
                successDialogFactory = instance(),
                standardFlowConfig = instance())
        }
    }
}
