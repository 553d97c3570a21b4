package unnamed

/** A child of DefaultCaptchaComponent's stack: CaptchaChild or SecretCodeChild. */
sealed interface CaptchaStackChild

/** The captcha screen itself: no child component, the parent draws CaptchaScreen. */
object CaptchaChild : CaptchaStackChild
