/*
 * Builds the child instance for each sign-up navigation config, using the owning sign-up component
 * both as the source of child factories and as the receiver of child outputs. Every branch except
 * SignUp creates its child with the given child context and wraps it in a matching holder type.
 * Outputs from the region chooser, agreement and captcha children go back to the component through
 * callbacks.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component

import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent
import com.dorrarex.platform.components.myk.auth.main.regions.component.MykChooseRegionComponent
import unnamed.Agreement
import unnamed.Captcha
import com.arkivanov.decompose.ComponentContext as ChildComponentContext
import unnamed.DefaultRegionsComponentFactory
import unnamed.SelectRegionAction
import unnamed.SignUpAction

/**
 * Because this class is a function type, it can be passed wherever a (config, context) factory is
 * expected; the returned Any is always a SignUpAction, SelectRegionAction, Agreement or Captcha.
 */
internal class ChildComponentFactory(
    val component: DefaultMykSignUpComponent,
    val args: MykSignUpComponent.Args
) : (DefaultMykSignUpComponent.Config, ChildComponentContext) -> Any {

    /**
     * SignUp and SelectRegion are matched as single objects, while Agreement and Captcha are
     * matched with is because data is read from them; captcha args combine the config's flag and
     * filter with the sign-up args and a fixed false.
     */
    override fun invoke(
        config: DefaultMykSignUpComponent.Config,
        childComponentContext: ChildComponentContext
    ): Any = when (config) {
        // SignUp returns the SignUpAction object itself, so the child context is unused for this
        // config.
        DefaultMykSignUpComponent.Config.SignUp -> SignUpAction
        DefaultMykSignUpComponent.Config.SelectRegion -> {
            // The region chooser receives only the sign-in context from the sign-up args.
            val regionArgs = MykChooseRegionComponent.Args(args.signInContext)
            // This cast throws ClassCastException if regionsComponentFactory is any other
            // implementation, because storeFactory and authErrorDialogComponentFactory are read from it.
            val regionsFactory = component.regionsComponentFactory as DefaultRegionsComponentFactory
            // The region chooser is built directly from the factory's dependencies
            DefaultMykChooseRegionComponent(
                childComponentContext,
                regionArgs,
                regionsFactory.storeFactory,
                { output -> component.onChooseRegionOutput(output) },
                regionsFactory.authErrorDialogComponentFactory,
            ).let(::SelectRegionAction)
        }
        is DefaultMykSignUpComponent.Config.Agreement ->
            component.agreementComponentFactory.createComponent(
                componentContext = childComponentContext,
                agreementPurpose = config.agreementPurpose,
                onBack = { component.onAgreementOutput() },
            ).let(::Agreement)
        is DefaultMykSignUpComponent.Config.Captcha ->
            component.captchaComponentFactory.createCaptchaComponent(
                componentContext = childComponentContext,
                args = CaptchaComponent.Args(
                    false,
                    config.shouldSuggestLicensesFromMyk,
                    config.licenseFilter,
                    args.accountBasedActivationCode,
                    args.shouldAddLicense,
                    args.signInContext,
                ),
                outCallback = { output -> component.onCaptchaOutput(output) },
            ).let(::Captcha)
    }
}
