package unnamed

/** Update-sheet message: the sheet moves to state. */
data class ChangeStateEvent(val state: UpdateInfoProvider) : UpdateMsg
