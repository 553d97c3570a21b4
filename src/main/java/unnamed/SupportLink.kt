package unnamed

/**
 * Where a technical support e-mail goes: the support address (the app's "support.link" property
 * without "mailto:") and the subject line it is sent with.
 */
data class SupportLink(
    val address: String,
    val subject: String,
)
