package unnamed

/**
 * body is nullable and untyped; headers is mutable, so holders can change it after construction.
 */
data class PlatformHttpClientResponse(
    val status: HttpStatusCode,
    val headers: MutableHttpHeaders,
    val body: Any?
)
