package unnamed

/**
 * The trial auto-activation's output: its flow is over (a dialog was closed or the close was
 * requested); the root component pops the screen on it.
 */
object VoidMarker
