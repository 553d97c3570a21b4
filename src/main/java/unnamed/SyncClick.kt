package unnamed

/** Asks the main screen to show its sync dialog. */
object SyncClick : BaseActionEvent()
