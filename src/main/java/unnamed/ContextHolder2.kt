/*
 * Holds a context and a value built lazily, on first access.
 */
package unnamed

import android.content.Context

class ContextHolder2(
    @JvmField val context: Context
) {
    @JvmField
    val lazyValue: Lazy<Any?> = lazy(DelegatingProvider(this, 15))
}
