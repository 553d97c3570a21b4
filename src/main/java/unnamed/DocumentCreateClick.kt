package unnamed

/** Asks the main screen to open the document create sheet. */
object DocumentCreateClick : BaseActionEvent()
