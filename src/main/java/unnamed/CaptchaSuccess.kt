/*
 * Successful captcha outcome that carries the captcha Bitmap; toString labels it Success.
 */
package unnamed

import android.graphics.Bitmap

data class CaptchaSuccess(val captcha: Bitmap) : CaptchaResult {
    override fun toString(): String = "Success(captcha=$captcha)"
}
