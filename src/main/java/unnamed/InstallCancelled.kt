package unnamed

/** The user cancelled the install. */
object InstallCancelled : InstallResult
