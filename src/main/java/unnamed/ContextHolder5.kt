/*
 * Holds the Context given at construction; it adds no behaviour.
 */
package unnamed

import android.content.Context

class ContextHolder5(val context: Context)
