/*
 * Holds a single Android Context as a read-only property.
 */
package unnamed

import android.content.Context

class ContextHolder6(
    val context: Context
)
