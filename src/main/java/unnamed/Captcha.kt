/*
 * SecretCodeContract variant that carries a DefaultCaptchaComponent.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent

internal data class Captcha(
    val component: DefaultCaptchaComponent
) : SecretCodeContract
