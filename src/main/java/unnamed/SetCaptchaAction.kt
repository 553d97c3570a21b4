package unnamed

import android.graphics.Bitmap

/**
 * A wizard action carrying a captcha bitmap, with equality based on that bitmap and a toString
 * under the SetCaptcha label.
 */
data class SetCaptchaAction(val bitmap: Bitmap) : WizardAction {
    override fun toString(): String = "SetCaptcha(bitmap=$bitmap)"
}
