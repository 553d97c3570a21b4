package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent

/** Builds the text captcha step of sign-in and sign-up (CaptchaComponentFactory2). */
interface CaptchaComponentFactory {
    fun createCaptchaComponent(
        componentContext: ComponentContext,
        args: CaptchaComponent.Args,
        outCallback: (CaptchaEvent) -> Unit,
    ): DefaultCaptchaComponent
}
