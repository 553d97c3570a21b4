/*
 * Wraps a captcha token as an AuthMainAction, printed as HCaptchaSuccessReceived.
 */
package unnamed

data class HCaptchaSuccess(val token: String) : AuthMainAction {
    override fun toString(): String = "HCaptchaSuccessReceived(token=$token)"
}
