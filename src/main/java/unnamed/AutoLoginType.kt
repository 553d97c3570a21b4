package unnamed

/** How the wizard signs in by itself: with a scanned QR token or with registration data from an RSS link. */
sealed interface AutoLoginType

data class QrAutoLoginType(val token: String) : AutoLoginType

data class RssAutoLoginType(val registration: RegistrationDataWithAppName) : AutoLoginType

/** The wizard starts with an auto-login of the given type. */
data class AutoLoginEntry(val type: AutoLoginType)

/** The wizard starts in its ordinary way, without auto-login. */
object DefaultEntry
