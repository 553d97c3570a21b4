package unnamed

/** The throttle slot of an intent in IntentThrottler: its action and its data as scheme://host/path. */
data class IntentKey(val action: String?, val data: String?)
