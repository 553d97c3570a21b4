package unnamed

/**
 * Set-up calls that views make on what they are handed before they use it (EnterCodeControl's
 * password field, AbsEditEntryControl's context).
 */
object ViewUtils {

    /** What is handed in must be there: a missing view or context fails here, at set-up. */
    @JvmStatic
    fun applyDefaults(target: Any?) {
        requireNotNull(target)
    }
}
