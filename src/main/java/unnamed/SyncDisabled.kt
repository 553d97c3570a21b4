package unnamed

/** The sync status while sync is turned off (the toolbar shows the turned-off icon). */
object SyncDisabled : SyncStatus()
