package unnamed

import com.arkivanov.decompose.backhandler.u96e3u7d93u672cu7fa9

/**
 * Observes a property change and notifies [observer]
 * @param notifyOnInit Initial value of the property
 * @param observer An object responsible to observe property changes
 * @param kind Selects how [observer] is notified
 */
class PropertyChangeObserver(
    notifyOnInit: Boolean,
    val observer: Any,
    val kind: Int,
) : u4e3f(notifyOnInit, 6) {

    /**
     * Kind 0 passes newValue to every BackPressCallback listener, and any other kind just triggers
     * observer. observer must match the type that kind selects, or the cast throws.
     */
    override fun onValueChanged(property: pd2, oldValue: Boolean, newValue: Boolean) {
        when (kind) {
            0 -> {
                (observer as BackPressCallback).listeners.forEach { listener -> listener(newValue) }
            }
            else -> (observer as u96e3u7d93u672cu7fa9).ᐪ()
        }
    }
}
