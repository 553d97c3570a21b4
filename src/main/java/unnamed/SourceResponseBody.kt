/*
 * Response body over an open buffered source with a fixed length and an optional raw content-type
 * string. contentType parses that string on every call and returns null when the string is absent
 * or parsing throws IllegalArgumentException.
 */
package unnamed

import java.util.regex.Pattern

class SourceResponseBody(private val rawValue: String?, private val length: Long, private val source: BufferedSource) : TtfDataStream() {

    override fun getSource(): ByteSource {
        return source
    }

    override fun getSize(): Long {
        return length
    }

    override fun contentType(): ContentType2? {

        var parsed: ContentType2? = null
        val value = rawValue
        if (value != null) {
            val pattern: Pattern = ContentType2.pattern
            try {
                parsed = ClipboardUtils.parse(value)
            } catch (e: IllegalArgumentException) {
            }
        }

        return parsed
    }
}
