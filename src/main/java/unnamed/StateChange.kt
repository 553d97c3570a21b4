package unnamed

/** A change of the app's state: [active] is true when the app became active. */
class StateChange(val active: Boolean)
