package unnamed

/** Update-sheet label: The update sheet closes. */
object Dismiss
