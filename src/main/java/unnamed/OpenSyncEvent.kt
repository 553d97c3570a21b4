package unnamed

/** The sync header/banner button was pressed: the main screen view model opens the sync screen. */
object OpenSyncEvent : FileCategoryItem
