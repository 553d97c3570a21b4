package unnamed

/** The sync status while a synchronization is running (SynchManager is synchronizing). */
object SyncInProgress : SyncStatus()
