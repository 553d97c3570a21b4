package unnamed

/** fetchAndActivate's answer when the flags were fetched. */
data object FetchCompleted
