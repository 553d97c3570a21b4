package unnamed

/** Makes the ids that TypedHelper kind 28 is built with. */
interface UuidFactory
