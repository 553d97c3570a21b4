package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import unnamed.AgreementRoute
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.pop
import unnamed.SsoSignInRoute
import unnamed.SsoSignUpNav

/**
 * Implement a factory method to create a child component based on the provided [config] and [ComponentContext].
 *
 * This method is responsible for generating the corresponding child component instance based on the configuration
 * and context. It handles different child component configurations such as [Config.Agreement], [Config.SsoSignIn]
 * and [Config.SsoSignUp] and returns the appropriate child component instance.
 *
 * @param config The configuration object used to determine the type of child component to create.
 * @param childComponentContext The context for the child component to be created.
 * @return The newly created child component instance.
 */
internal class ChildComponentFactory(
    val component: DefaultMykSsoSignInComponent,
) : Function2<DefaultMykSsoSignInComponent.Config, ComponentContext, Any> {
    override fun invoke(config: DefaultMykSsoSignInComponent.Config, childComponentContext: ComponentContext): Any {
        // This when is an expression, so it must cover every Config subtype; a new subtype without
        // a branch here does not compile.
        return when (config) {
            is DefaultMykSsoSignInComponent.Config.Agreement -> {
                // Agreement output goes through component.onOutput, which disables the back
                // callback before passing the result on.
                AgreementRoute(
                    component = component.agreementComponentFactory.createComponent(
                        componentContext = childComponentContext,
                        agreementPurpose = config.agreementPurpose,
                        onBack = { component.configStack.pop() },
                    ),
                )
            }

            // SsoSignIn gets no child component; Render draws it straight from the parent's store.
            DefaultMykSsoSignInComponent.Config.SsoSignIn -> {
                SsoSignInRoute
            }

            is DefaultMykSsoSignInComponent.Config.SsoSignUp -> {
                // Sign-up output is handled like this component's own store labels.
                SsoSignUpNav(
                    component = component.mykSsoSignUpComponentFactory.createMykSsoSignUpComponent(
                        context = childComponentContext,
                        args = config.args,
                        outCallback = component::handleSignInAction,
                    ),
                )
            }
        }
    }
}
