package unnamed

/**
 * A plain stand-in for the app's hidden-string decoder (AppOpsPermissionChecker's reflected method
 * name): the hidden names stay hidden, so it decodes nothing and returns its argument unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun decode(encoded: String): String = encoded
}
