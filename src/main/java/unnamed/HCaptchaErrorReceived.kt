/*
 * Carries an HCaptchaError as an HCaptchaEvent2; equality follows that error.
 */
package unnamed

import com.dravarix.sdk.HCaptchaError

public data class HCaptchaErrorReceived(
    val hCaptchaError: HCaptchaError,
) : HCaptchaEvent2
