package unnamed

import android.graphics.Bitmap

/** A captcha the account service offers: hCaptcha with its site key, or a text picture. */
sealed interface CaptchaService

data class HCaptchaService(val siteKey: String) : CaptchaService

data class TextImageCaptchaService(val bitmap: Bitmap?) : CaptchaService
