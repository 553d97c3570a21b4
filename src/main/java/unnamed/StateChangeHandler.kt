package unnamed

/** Hears a change of the app's state; returns whether it acted on it (UcpClient). */
interface StateChangeHandler {
    fun onStateChanged(change: StateChange): Boolean
}
