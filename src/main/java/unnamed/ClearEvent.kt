package unnamed

/** Sent to the main screen list handler on every fragment stop: one-time code refreshing stops. */
object ClearEvent : FileCategoryItem
