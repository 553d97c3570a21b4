package unnamed

/**
 * Holds the failure cause; nothing here rethrows it.
 */
class ErrorResult(val error: Throwable) : j34()
