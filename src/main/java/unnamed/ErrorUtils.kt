package unnamed

/** Errors for states that must not occur. */
object ErrorUtils {
    /** A set that is always empty held an element: the error that reports it. */
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): Throwable = IllegalStateException("Unexpected element: " + iterator.next())
}
