/*
 * Captcha event carrying a token string, which toString prints in full.
 */
package unnamed

data class HCaptchaSuccessReceived(
    @JvmField val token: String
) : CaptchaEvent
{
    override fun toString(): String = "HCaptchaSuccessReceived(token=$token)"
}
