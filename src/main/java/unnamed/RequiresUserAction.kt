package unnamed

/** The install waits for the user's confirmation. */
object RequiresUserAction : InstallResult
