package unnamed

/**
 * A DownloadResult carrying a message and an optional cause; it prints as Error.
 */
data class ErrorWithCause(
    val message: String,
    val cause: Throwable?,
) : DownloadResult {
    override fun toString(): String {
        return "Error(message=$message, cause=$cause)"
    }
}
