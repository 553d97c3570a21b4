package unnamed

/** The installer reported a failure other than a cancel or a lack of space. */
object InstallFailed : InstallResult
