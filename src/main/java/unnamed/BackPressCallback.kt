package unnamed

/**
 * Callback for handling system back events.
 *
 * @param enabled The callback's initial enabled state
 */
public abstract class BackPressCallback(
    enabled: Boolean,
    public val callbackPriority: Int
) {

    /**
     * Defaults to enabled from the start with priority zero.
     */
    public constructor() : this(true, 0)

    public var listeners: Set<Any> = emptySet()

    /**
     * Delegated to PropertyChangeObserver, seeded with the enabled value passed to the
     * constructor.
     */
    public var isEnabled: Boolean by PropertyChangeObserver(enabled, this, 0)

    /**
     * Callback for handling the system back button pressed event.
     */
    public abstract fun onBackPressed()

    /**
     * Called when processing for a back event has started.
     */
    public open fun onBackStarted(backEvent: BackGestureEvent) {
        /* no-op */
    }

    /**
     * Called when the back gesture has made some progress.
     */
    public open fun onBackProgressed(backEvent: BackGestureEvent) {
        /* no-op */
    }

    /**
     * Called when processing of a back event has been cancelled.
     */
    public open fun onBackCancelled() {
        /* no-op */
    }
}
