/*
 * Auth event carrying a first captcha service and the full list of services.
 */
package unnamed

data class NewCaptchaServices(
    val firstCaptchaService: CaptchaService,
    val captchaServices: List<CaptchaService>
) : AuthEvent
