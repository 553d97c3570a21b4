/*
 * Holds a validity flag, an optional Uri and a clip-read flag; toString names it ResultReceived.
 */
package unnamed

import android.net.Uri

internal data class ResultReceived2(val isValid: Boolean, val bufferData: Uri?, val isClipRead: Boolean) {
    override fun toString(): String =
        "ResultReceived(isValid=$isValid, bufferData=$bufferData, isClipRead=$isClipRead)"
}
