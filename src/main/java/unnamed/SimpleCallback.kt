package unnamed

/** A type that TypedHelper's kinds are handed on as; it declares no member of its own. */
interface SimpleCallback
