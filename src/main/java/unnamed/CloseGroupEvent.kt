package unnamed

/** The opened folder is closed: the main screen goes back to its default section. */
object CloseGroupEvent : FileCategoryItem
