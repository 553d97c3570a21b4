package unnamed

/** Update-sheet label: The APK install has started. */
object InstallStarted
