package unnamed

/** The type PostponedAppEventLogger declares that it is; it carries no members of its own. */
interface AppEventsSink
