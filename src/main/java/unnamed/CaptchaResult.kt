package unnamed

/** A renewed captcha: CaptchaSuccess with the picture, or ErrorResult with the cause. */
sealed interface CaptchaResult
