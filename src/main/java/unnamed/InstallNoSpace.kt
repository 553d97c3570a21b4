package unnamed

/** The install failed for lack of storage space. */
object InstallNoSpace : InstallResult
