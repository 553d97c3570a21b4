package unnamed

/** Update-sheet message: the sheet shows the error state. */
data class ErrorStateEvent(val state: UpdateInfoProvider) : UpdateMsg
