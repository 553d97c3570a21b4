package unnamed

/**
 * The app an autofill save is for, as the save stores it: [path] is its package name (an app
 * account's path), [name] its label (null when the package manager has none; the save then names
 * the account from the other account names).
 */
data class AppAccount(
    @JvmField val path: String,
    @JvmField val name: String?,
)
