/*
 * A CaptchaState value that carries the captcha Bitmap, compared by value.
 */
package unnamed

import android.graphics.Bitmap

data class CaptchaRequired(val captcha: Bitmap) : CaptchaState
