package unnamed

/** Update-sheet label: The user cancelled the install. */
object InstallCancelledLabel
