/*
 * Parses URL strings into java.net.URL, rejecting blank input and listed schemes and adding a
 * default protocol when none is given. Both extract helpers fall back to the input string itself
 * when parsing fails.
 */
package unnamed

import java.net.URL

object UrlUtils {

    val HTTP_URL_PATTERN = "^https?://".toRegex()
    val FORBIDDEN_SCHEMES = listOf("about:", "blob:", "data:", "file:", "javascript:")

    fun extractHost(url: String) = parseUrl(url, false)
        .fold({ it.host }, { url })

    @Suppress("SameParameterValue")
    fun extractUrlPart(url: String, keepProtocol: Boolean, enforceProtocol: Boolean) = parseUrl(url, enforceProtocol)
        .fold(
            {
                if (keepProtocol) "${it.protocol}://${it.authority}${it.path}"
                else "${it.authority}${it.path}"
            },
            { url }
        )

    /**
     * Method for url parsing.
     */
    fun parseUrl(url: String, enforceProtocol: Boolean): Result<URL> = runCatching {
        // Inside runCatching, this and any MalformedURLException from URL become a failed Result
        // rather than a thrown exception.
        if (url.isBlank()) throw IllegalArgumentException("url is empty")

        FORBIDDEN_SCHEMES.forEach { scheme ->
            if (url.startsWith(scheme)) {
                throw IllegalArgumentException("url scheme \"$scheme\" is forbidden for ($url)")
            }
        }

        if (HTTP_URL_PATTERN.containsMatchIn(url)) {
            URL(url)
        } else {
            // enforceProtocol only picks https over http for the added prefix; it never rejects
            // input.
            val defaultProtocol = if (enforceProtocol) "https" else "http"
            URL("$defaultProtocol://$url")
        }
    }
}
