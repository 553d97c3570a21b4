/*
 * Builds the child component for each navigation config of the sign-in component, pulling
 * factories from that component and splitting settings between the config and the component args.
 * Each call receives a config plus a fresh child context, builds a new child with the matching
 * factory or constructor, and wraps it in a per-screen wrapper type. Children report back through
 * the sign-in component's onOutput, except the agreement screen, which uses onAgreementBack. The
 * result is typed as Any, so the compiler does not check that the wrapper matches the config.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component

import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent
import unnamed.Agreement
import com.arkivanov.decompose.ComponentContext as AppComponentContext
import unnamed.Captcha
import unnamed.DefaultMykSignUpComponentFactory
import unnamed.MykSsoComponentFactory as DefaultQrCodeComponentFactory
import unnamed.QrCodeSignInState as QrCodeState
import unnamed.SecretCodeChild
import unnamed.SignInIdleState
import unnamed.SignUpState

/**
 * Implements the function type (Config, ComponentContext) -> Any, so an instance can be passed
 * wherever such a function is accepted, with the sign-in component and its args captured at
 * construction.
 */
class ChildComponentFactory(
    private val component: DefaultMykSignInComponent,
    private val args: MykSignInComponent.Args
) : (DefaultMykSignInComponent.Config, AppComponentContext) -> Any {

    /**
     * Nothing is cached between calls. Each invocation creates a new child bound to the given
     * childComponentContext, so its lifecycle follows that context.
     */
    override fun invoke(
        config: DefaultMykSignInComponent.Config,
        childComponentContext: AppComponentContext
    ): Any {
        // This when is an expression with no else branch, so the compiler needs every Config
        // subtype covered. A new Config type will not compile until it gets a branch here.
        return when (config) {
            is DefaultMykSignInComponent.Config.Agreement -> {
                // Back from the agreement goes to onAgreementBack, not onOutput. The agreement
                // screen is the only child here that does not report through onOutput.
                component.agreementComponentFactory.createComponent(
                    componentContext = childComponentContext,
                    agreementPurpose = config.agreementPurpose,
                    onBack = component::onAgreementBack
                ).let(::Agreement)
            }

            is DefaultMykSignInComponent.Config.Captcha -> {
                // Per-screen license options come from the config, while the activation code,
                // shouldAddLicense and signInContext come from the component args. isSignIn is
                // always true here.
                component.captchaComponentFactory.createCaptchaComponent(
                    componentContext = childComponentContext,
                    args =
                        CaptchaComponent.Args(
                            isSignIn = true,
                            shouldSuggestLicensesFromMyk = config.shouldSuggestLicensesFromMyk,
                            licenseFilter = config.licenseFilter,
                            accountBasedActivationCode = args.accountBasedActivationCode,
                            shouldAddLicense = args.shouldAddLicense,
                            signInContext = args.signInContext,
                        ),
                    outCallback = component::onOutput
                ).let(::Captcha)
            }

            is DefaultMykSignInComponent.Config.SecretCode -> {
                // Same split between config and args as Captcha, without the isSignIn flag.
                component.secretCodeComponentFactory
                    .create(
                        context = childComponentContext,
                        args =
                            SecretCodeComponent.Args(
                                shouldSuggestLicensesFromMyk = config.shouldSuggestLicensesFromMyk,
                                licenseFilter = config.licenseFilter,
                                accountBasedActivationCode = args.accountBasedActivationCode,
                                shouldAddLicense = args.shouldAddLicense,
                                signInContext = args.signInContext,
                            ),
                        outCallback = component::onOutput
                    )
                    .let(::SecretCodeChild)
            }

            // SignIn is an object config that builds no component. It returns the shared
            // SignInIdleState, so showing the base sign-in screen allocates no child.
            DefaultMykSignInComponent.Config.SignIn -> SignInIdleState

            is DefaultMykSignInComponent.Config.SignUp -> {
                // Unlike Captcha and SecretCode, sign-up takes signInContext from the config
                // rather than from the component args. preselectedRegion is passed only to this
                // child.
                val signUpArgs =
                    MykSignUpComponent.Args(
                        signInContext = config.signInContext,
                        licenseFilter = config.licenseFilter,
                        shouldSuggestLicensesFromMyk = config.shouldSuggestLicensesFromMyk,
                        preselectedRegion = config.preselectedRegion,
                        accountBasedActivationCode = args.accountBasedActivationCode,
                        shouldAddLicense = args.shouldAddLicense,
                    )
                // The component is built directly from the default factory's dependencies.
                val factory = component.signUpComponentFactory as DefaultMykSignUpComponentFactory
                // Relies on the cast above, which throws ClassCastException if
                // signUpComponentFactory is any other implementation. Arguments are positional, so
                // they must keep the constructor's parameter order.
                DefaultMykSignUpComponent(
                    childComponentContext,
                    signUpArgs,
                    factory.storeFactory,
                    component::onOutput,
                    factory.authErrorDialogComponentFactory,
                    factory.authDialogComponentFactory,
                    factory.agreementComponentFactory,
                    factory.captchaComponentFactory,
                    factory.regionsComponentFactory,
                    factory.hCaptchaComponentFactory,
                    factory.activationSuccessDialogFactory,
                    factory.activationErrorDialogFactory
                )
                    .let(::SignUpState)
            }

            is DefaultMykSignInComponent.Config.QrCode -> {
                // QR arguments come entirely from the config. The activation code and
                // shouldAddLicense from the component args are not passed to this child.
                val qrCodeArgs =
                    QrCodeComponent.Args(
                        signInContext = config.signInContext,
                        showVpnDisclaimer = config.showVpnDisclaimer,
                        showBackOnInitialScreens = config.showBackOnInitialScreens,
                        showExitConfirmOnInitialScreens = config.showExitConfirmOnInitialScreens,
                        shouldSuggestLicensesFromMyk = config.shouldSuggestLicensesFromMyk,
                        licenseFilter = config.licenseFilter
                    )
                // The component is built directly from the default factory's dependencies.
                val factory = component.qrCodeComponentFactory as DefaultQrCodeComponentFactory
                // As with sign-up, this depends on the cast above succeeding and on the positional
                // order of arguments. Only the store factory and two child factories are taken
                // from the default factory.
                DefaultQrCodeComponent(
                    childComponentContext,
                    qrCodeArgs,
                    factory.storeFactory,
                    component::onOutput,
                    factory.qrCodeDialogComponentFactory,
                    factory.autoLoginComponentFactory
                )
                    .let(::QrCodeState)
            }
        }
    }
}
