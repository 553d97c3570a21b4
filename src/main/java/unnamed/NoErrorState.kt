package unnamed

/** The auth error of a result that failed for want of a connection (InvalidState2 holds the others). */
object NoErrorState : DurationUtils()
