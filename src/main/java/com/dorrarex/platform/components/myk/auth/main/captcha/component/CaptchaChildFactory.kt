/*
 * Builds the child for each navigation config of the captcha component: either the plain captcha
 * screen or a secret code component made through the component's factory. The secret code args mix
 * values from the config (license filter, suggestion flag) with values from the captcha
 * component's own args. The secret code component's output goes back to the component's
 * onSecretCodeOutput.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component

import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent
import unnamed.CaptchaStackChild
import unnamed.CaptchaChild
import com.arkivanov.decompose.ComponentContext
import unnamed.SecretCodeChild

internal class CaptchaChildFactory(
    private val component: DefaultCaptchaComponent,
    private val args: CaptchaComponent.Args
) : (DefaultCaptchaComponent.Config, ComponentContext) -> CaptchaStackChild {
    override fun invoke(config: DefaultCaptchaComponent.Config, childComponentContext: ComponentContext): CaptchaStackChild = when (config) {
        // The Captcha config maps to a single shared child object, so no component is created for
        // it.
        DefaultCaptchaComponent.Config.Captcha -> CaptchaChild
        is DefaultCaptchaComponent.Config.SecretCode -> component.secretCodeComponentFactory.create(
            childComponentContext,
            SecretCodeComponent.Args(
                licenseFilter = config.licenseFilter,
                shouldSuggestLicensesFromMyk = config.shouldSuggestLicensesFromMyk,
                accountBasedActivationCode = args.accountBasedActivationCode,
                shouldAddLicense = args.shouldAddLicense,
                signInContext = args.signInContext
            ),
            component::onSecretCodeOutput,
        ).let(::SecretCodeChild)
    }
}
