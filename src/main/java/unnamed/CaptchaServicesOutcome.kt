package unnamed

/** The captcha services a session still holds, or the code of why it holds none. */
sealed interface CaptchaServicesOutcome {
    data class ErrorCode(val code: Int) : CaptchaServicesOutcome

    data class CaptchaServicesSuccess(val captchaServices: List<CaptchaService>) : CaptchaServicesOutcome
}
