/*
 * A captcha state that holds an optional bitmap and compares equal to any TextImage whose bitmap
 * is equal.
 */
package unnamed

import android.graphics.Bitmap

class TextImage(val bitmap: Bitmap?) : CaptchaState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextImage) return false

        if (bitmap != other.bitmap) return false

        return true
    }

    override fun hashCode(): Int {
        // A null bitmap hashes to 0, which stays consistent with equals treating two null bitmaps
        // as equal.
        return bitmap?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TextImage(captcha=$bitmap)"
    }
}
