/*
 * Marks a captcha response as successful and carries the list of available service types.
 */
package unnamed

data class CaptchaServicesSuccess(
    val captchaServices: List<CaptchaServiceType>
) : CaptchaResponse {
    override fun toString(): String = "Success(captchaServices=$captchaServices)"
}
