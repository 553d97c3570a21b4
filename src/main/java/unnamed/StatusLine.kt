package unnamed

import android.view.View
import okhttp3.Protocol

/**
 * Holds one of three shapes, picked by [kind]: two strings and a number, an app info provider with an
 * item click listener, or an HTTP response status line like "HTTP/1.1 200 OK".
 */
class StatusLine {
    @JvmField val kind: Int
    @JvmField val message: Any?
    @JvmField val protocol: Any?
    @JvmField var code: Int = 0

    /**
     * Kind 1 leaves code at 0.
     */
    constructor(appInfoProvider: AppComponentProvider, onItemClickListener: View.OnClickListener) {
        kind = 1
        this.message = appInfoProvider
        this.protocol = onItemClickListener
    }

    constructor(protocol: Protocol, code: Int, message: String) {
        kind = 2
        this.protocol = protocol
        this.code = code
        this.message = message
    }

    constructor(
            urlInfo: String?, urlPath: String?, httpPort: Int)  {
        kind = 0
        this.message = urlInfo
        this.protocol = urlPath
        code = httpPort
    }

    override fun toString(): String {
        if (kind == 0) {
                // Null parts print as "null", e.g. "info-null-8080".
                return (message as String?) + "-" + (protocol as String?) + "-" + code
        }
        // Kind 1 has no text form of its own and uses the default.
        if (kind != 2) {
                return super.toString()
        }
        val result: StringBuilder = StringBuilder()
        // Every protocol other than HTTP_1_0, HTTP/2 included, is written as HTTP/1.1, e.g.
        // "HTTP/1.1 200 OK".
        result.append(if ((protocol as Protocol == Protocol.HTTP_1_0)) "HTTP/1.0" else "HTTP/1.1")
        result.append(' ').append(code).append(' ').append(message as String)
        return result.toString()
    }

}
