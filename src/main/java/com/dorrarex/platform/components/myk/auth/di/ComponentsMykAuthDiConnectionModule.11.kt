package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.MykSsoSignUpExecutor
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import org.kodein.di.DirectDI
import org.kodein.di.factory
import org.kodein.di.instance
import unnamed.AuthLogger
import unnamed.BrowserLauncher
import unnamed.ComponentRouter
import unnamed.CoroutineDispatchers
import unnamed.DefaultSsoSignUpComponentFactory
import unnamed.DiModuleBase
import unnamed.ErrorNotifier
import unnamed.MykActivationInteractor
import unnamed.MykAuthAnalytics
import unnamed.MykAuthSettings
import unnamed.MykErrorMapper
import unnamed.MykMainInteractor
import unnamed.MykSsoSignUpStore
import unnamed.ResourceProvider
import unnamed.SignInContextHandler
import unnamed.SsoSignUpComponentFactory
import unnamed.SsoSignUpRepository
import unnamed.StoreFactory

/**
 * Builders for the SSO sign-up DI graph. The executor's SignInContextHandler is resolved with
 * args.signInContext as its argument, so the handler always matches the context of the component
 * being built rather than one shared handler. The component factory gets a factory function from
 * Args to MykSsoSignUpStore instead of a store, so a separate store can be built for each
 * component's Args.
 */
class ComponentsMykAuthDiConnectionModule : DiModuleBase() {

    // Factory binding body: builds the SSO sign-up executor for the given component arguments.
    private fun DirectDI.buildSsoSignUpExecutor(args: MykSsoSignUpComponent.Args): MykSsoSignUpExecutor =
        MykSsoSignUpExecutor(
            instance<SsoSignUpRepository>(),
            instance<MykActivationInteractor>(),
            instance<MykAuthAnalytics>(),
            instance<MykAuthSettings>(),
            instance<MykMainInteractor>(),
            instance<SignInContext, SignInContextHandler>(arg = args.signInContext),
            instance<MykExecutorsHelper>(),
            instance<MykErrorMapper>(),
            instance<AuthLogger>(),
            args,
        )

    // Provider binding body: builds the SSO sign-up component factory.
    private fun DirectDI.buildSsoSignUpComponentFactory(): SsoSignUpComponentFactory =
        DefaultSsoSignUpComponentFactory(
            factory<MykSsoSignUpComponent.Args, MykSsoSignUpStore>(),
            instance<StoreFactory>(),
            instance<ComponentRouter>(),
            instance<CoroutineDispatchers>(),
            instance<ResourceProvider>(),
            instance<BrowserLauncher>(),
            instance<ErrorNotifier>(),
        )
}
