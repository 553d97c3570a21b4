package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

/**
 * Builds the hCaptcha dialog that the sign-in and sign-up components show in their dialog slot;
 * onHCaptchaResponse receives the captcha token.
 */
interface HCaptchaComponentFactory {
    fun create(
        componentContext: ComponentContext,
        siteKey: String,
        onHCaptchaResponse: (String) -> Unit,
    ): ComposeComponent
}
