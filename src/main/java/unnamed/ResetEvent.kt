package unnamed

/** Asks the main screen's view model to reset its list (paging back to the start, All reloaded). */
object ResetEvent : FileCategoryItem
