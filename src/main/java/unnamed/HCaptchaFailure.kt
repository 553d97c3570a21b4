/*
 * Carries a captcha error as the failure case of an activation result.
 */
package unnamed

import com.dravarix.sdk.HCaptchaError

data class HCaptchaFailure(val error: HCaptchaError) : ActivationResult2() {

    override fun toString(): String = "Failure(error=$error)"
}
