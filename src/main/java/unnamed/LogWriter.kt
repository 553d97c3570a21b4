package unnamed

/** Writes an error message to the log. */
interface LogWriter {
    fun logError(text: String)
}
