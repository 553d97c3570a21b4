/*
 * Adds and reads suppressed exceptions, choosing the path by SdkVersionHolder.sdkVersion. Below 19
 * it defers to ThrowableSuppressionHelper's implementation. Otherwise, including when the version
 * is null, it calls Throwable.addSuppressed and getSuppressed directly, and the read result is
 * converted to a list.
 */
package unnamed

open class ThrowableSuppressionStrategy : ThrowableSuppressionHelper {

    constructor() : super(0)

    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : super(0)

    final override fun addSuppressedReflectively(
        cause: Throwable,
        exception: Throwable
    ) {
        val sdkVersion = SdkVersionHolder.sdkVersion
        // A null version counts as 19 or above, so the direct Throwable API is used.
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressedReflectively(cause = cause, exception = exception)
            return
        }
        cause.addSuppressed(exception)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun getSuppressedReflectively(
        exception: Throwable
    ): List<Throwable> {
        val sdkVersion = SdkVersionHolder.sdkVersion
        if (sdkVersion != null && sdkVersion < 19) {
            return super.getSuppressedReflectively(exception = exception)
        }
        val suppressed = exception.getSuppressed()
        return ArrayConversions.toList(suppressed as Array<Throwable>)
    }
}
