package unnamed

/** Asks the main screen to open the one-time code create sheet. */
object OtpCreateClick : BaseActionEvent()
