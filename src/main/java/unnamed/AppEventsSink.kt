package unnamed

/**
 * The app-update analytics (PostponedAppEventLogger): events by name with optional parameters, the
 * cancelled download and the first start after an update. The app-update module takes it as its
 * analytics (ComponentsAppUpdateDiConnectionModule).
 */
interface AppEventsSink {
    fun logEvent(eventName: String, params: Map<String, *> = emptyMap<String, Any>())

    fun onAppUpdateCancelled()

    fun onAppStartAfterUpdate(prevVersion: String, currentVersion: String)
}
