/*
 * Wraps an error type as a captcha result with a short string form.
 */
package unnamed

data class ErrorResult(val errorType: DurationUtils) : CaptchaResult {
    override fun toString(): String = "Error(errorType=$errorType)"
}
