package unnamed

/**
 * How the conversion of an older vault ended, as Database's migrationSubject gives it: failed, or
 * its statistics.
 */
sealed class DbConverterState
