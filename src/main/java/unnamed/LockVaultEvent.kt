package unnamed

/** Sent to the main screen list handler on every fragment start: one-time codes start refreshing. */
object LockVaultEvent : FileCategoryItem
