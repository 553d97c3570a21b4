/*
 * Turns each root navigation config into a live child component, wrapped in a SourceHolder for the
 * root stack. The receiver root component supplies the dependency factories and its own args.
 * Every child except SSO sign-in gets a MykRootNavigationHandler bound to the root with its own
 * integer, and SSO sign-in gets a MykSsoSignInOutputHandler instead, so each child's output is
 * routed back through the root. The root invokes this once per config with a fresh
 * ComponentContext.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent
import unnamed.ExtendedWrapper
import unnamed.MykRootNavigationHandler
import unnamed.RootChildWrapper
import unnamed.SourceHolder

// Creates the child component for a navigation config of the root stack.
internal class DefaultMykRootComponentStack1(private val receiver: DefaultMykRootComponent) : Function2<DefaultMykRootComponentConfig, ComponentContext, SourceHolder> {
    /**
     * Each of the five config variants is matched by exactly one of the branches below, tested in
     * order.
     */
    override operator fun invoke(configCompanion: DefaultMykRootComponentConfig, componentContext: ComponentContext): SourceHolder {
        if (configCompanion is DefaultMykRootComponentConfig.MykSignIn) {
            val factory = this.receiver.mykSignInComponentFactory
            // The sign-in component is constructed directly from the factory's fields rather than
            // through a create call, and it takes its args from the config.
            val component = DefaultMykSignInComponent(
                componentContext, configCompanion.args, factory.eventListener, MykRootNavigationHandler(receiver, 1),
                factory.storeFactory, factory.dispatchers, factory.analytics, factory.authRepository,
                factory.licenseRepository, factory.settingsRepository, factory.deviceInfo, factory.resources,
                factory.featureFlags, factory.browserLauncher
            )
            return RootChildWrapper(component)
        }
        // AutoLogin is the only branch that delegates to a factory create method. Its handler is
        // bound with 0.
        if (configCompanion is DefaultMykRootComponentConfig.AutoLogin) return RootChildWrapper(this.receiver.autoLoginComponentFactory.create(componentContext, configCompanion.args, MykRootNavigationHandler(receiver, 0)))
        // Activation is a data object, so it is matched by equality rather than by a type check.
        if (configCompanion == DefaultMykRootComponentConfig.Activation) {
            val componentArgs = this.receiver.componentArgs
            // Built from the root's componentArgs. The last flag is true whenever autoLoginType is
            // non-null; for example, a null autoLoginType gives false.
            val licensesArgs = MykLicensesComponent.Args(
                componentArgs.signInContext, componentArgs.showBackOnInitialScreens, componentArgs.licensesScreenVariant,
                componentArgs.licenseFilter, componentArgs.shouldHidePurchaseButton, componentArgs.autoLoginType != null
            )
            val factory = this.receiver.mykLicensesComponentFactory
            val component = DefaultMykLicensesComponent(
                componentContext, licensesArgs, factory.licensesInteractor, factory.dispatchers, factory.storeFactory,
                factory.analytics, factory.eventListener, MykRootNavigationHandler(receiver, 2)
            )
            return RootChildWrapper(component)
        }
        // SSO sign-in receives a dedicated output handler in place of a MykRootNavigationHandler.
        if (configCompanion is DefaultMykRootComponentConfig.MykSsoSignIn) {
            val factory = this.receiver.mykSsoSignInComponentFactory
            val component = DefaultMykSsoSignInComponent(
                componentContext, configCompanion.args, factory.authRepository, factory.licenseRepository,
                factory.ssoRepository, factory.browserLauncher, factory.storeFactory, factory.analytics,
                factory.eventListener, factory.dispatchers, MykSsoSignInOutputHandler(receiver),
                factory.settingsRepository, factory.deviceInfo, factory.resources, factory.featureFlags
            )
            // SSO is the only child wrapped in ExtendedWrapper rather than RootChildWrapper.
            return ExtendedWrapper(component)
        }
        if (configCompanion is DefaultMykRootComponentConfig.AccountBased) {
            val factory = this.receiver.accountBasedActivationComponentFactory
            // A new Args is assembled from just these three fields of the config's args and passed
            // to the component.
            val args = AccountBasedActivationComponent.Args(configCompanion.args.signInContext, configCompanion.args.activationCode, configCompanion.args.emailFromLink)
            val component = DefaultAccountBasedActivationComponent(
                componentContext, args, factory.eventListener, factory.storeFactory, factory.licenseRepository,
                factory.dispatchers, factory.authRepository, factory.analytics, MykRootNavigationHandler(receiver, 3)
            )
            return RootChildWrapper(component)
        }
        // This throw is reached only by a config that matches none of the five variants checked
        // above.
        throw NoWhenBranchMatchedException()
    }
}
