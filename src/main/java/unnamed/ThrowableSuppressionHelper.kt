/*
 * Calls the reflective handles in ThrowableMethods to add or read suppressed exceptions. When a
 * handle is null, adding does nothing and reading returns an empty list.
 */
package unnamed

/**
 * Used to implement suppression in the Throwable itself via reflection
 */
public open class ThrowableSuppressionHelper {
    public open fun addSuppressedReflectively(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressed?.invoke(cause, exception)
    }

    public open fun getSuppressedReflectively(exception: Throwable): List<Throwable> {
        val result = ThrowableMethods.getSuppressed?.invoke(exception) ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return (result as Array<Throwable>).asList()
    }
}
