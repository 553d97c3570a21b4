/*
 * Pulls the install token out of a URL-encoded string. After decoding, it returns the text between
 * the first qr_install_token= key and the next ampersand, or the end of the string.
 */
package unnamed

import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset

object QrTokenParser {
    private val TAG = QrTokenParser::class.simpleName

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun parseInstallToken(input: String): String {
        var value = ""
        if (!TextUtils.isEmpty(input)) {
            val decoded =
                URLDecoder.decode(input, Charset.forName("UTF-8").name())
            val fromIndex = decoded.indexOf("qr_install_token=", 0, false)
            // For example, a decoded a=1&qr_install_token=XYZ&b=2 gives XYZ. An empty input, a
            // missing key or a key at the very end gives an empty string.
            if (fromIndex != -1) {
                val tokenValueIndex = fromIndex + "qr_install_token=".length
                if (tokenValueIndex < decoded.length) {
                    val nextAmpIndex = decoded.indexOf("&", tokenValueIndex, false)
                    val realEnd = if (nextAmpIndex == -1) decoded.length else nextAmpIndex
                    value = decoded.substring(tokenValueIndex, realEnd)
                }
            }
        }
        return value
    }
}
