/*
 * Holds an HTTP response's status code, mutable headers and untyped body.
 */
package unnamed

data class PlatformHttpClientResponse(
    val status: Int,
    val headers: MutableHeaders,
    val body: Any?
)
