package unnamed

/**
 * The outcome of converting the database: done, or failed with the converter's errors.
 */
sealed class DbConverterResult
