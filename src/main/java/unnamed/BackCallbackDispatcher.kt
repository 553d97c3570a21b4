/*
 * Keeps a set of back-press callbacks and notifies enabledListeners whenever the "any callback
 * enabled" flag flips. Registering attaches onBackInvokedListener to the callback's listeners, and
 * unregistering detaches it. A gesture in progress lives in pending: the first progress event
 * picks a callback and starts it, and clearPending delivers the press.
 */
package unnamed

class BackCallbackDispatcher : BackCallbackRegistry {

    val onBackInvokedListener = DispatchFunction1(this, 24)
    /**
     * Replaced with a new set on each change, never mutated in place.
     */
    var callbacks = emptySet<BackPressCallback>()
    var pending: AutofillUi? = null
    var enabled = false
    var enabledListeners = emptySet<(Boolean) -> Unit>()

    fun hasEnabledCallbacks(): Boolean {
        return callbacks.any { it.isEnabled }
    }

    override fun addCallback(callback: BackPressCallback) {
        // Registering the same callback twice throws IllegalStateException.
        check(callback !in callbacks) { "Callback is already registered" }

        callbacks = callbacks + callback
        callback.listeners = (callback.listeners as Set<Any?>) + onBackInvokedListener
        updateEnabledState()
    }
    override fun hasCallback(callback: BackPressCallback): Boolean = callback in callbacks

    fun clearPending() {
        val pending = pending
        // The pending gesture's callback wins; otherwise findLastEnabled chooses one.
        val primary = pending?.callback as BackPressCallback? ?: findLastEnabled(callbacks)

        // Pending is cleared before onBackPressed runs, so the dispatcher is already idle inside
        // the callback.
        this.pending = null
        primary?.onBackPressed()
    }
    fun dispatchBackProgress(backEvent: BackEventData) {
        val pending = pending ?: return
        // The callback is chosen lazily and receives onBackStarted with the stored event. If none
        // is found, the next progress event tries again.
        if (pending.callback == null) {
            pending.callback = findLastEnabled(callbacks)
            (pending.callback as BackPressCallback?)?.onBackStarted(pending.backEvent as BackEventData)
        }

        (pending.callback as BackPressCallback?)?.onBackProgressed(backEvent)
    }

    override fun onStepChanged(callback: BackPressCallback) {
        check(callback in callbacks) { "Callback is not registered" }

        callbacks = callbacks - callback
        callback.listeners = (callback.listeners as Set<Any?>) - onBackInvokedListener

        // Removing the pending callback keeps the gesture but drops its callback, so the next
        // progress event picks another.
        if (callback == pending?.callback) {
            pending?.callback = null
            callback.onRemoved()
        }

        updateEnabledState()
    }

    fun updateEnabledState() {
        val newState = hasEnabledCallbacks()
        // Fires only on transitions. For example, removing one of two enabled callbacks leaves the
        // flag true and notifies no one.
        if (enabled != newState) {
            enabled = newState
            enabledListeners.forEach { it(newState) }
        }
    }
}
