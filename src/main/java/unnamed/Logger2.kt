package unnamed

/** The components' logger under the other name its Kotlin callers use (log, d, w, debug): Logger. */
typealias Logger2 = Logger
