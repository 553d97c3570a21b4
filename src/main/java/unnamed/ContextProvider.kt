/*
 * Wraps an Android Context so it can act as a ContextOwner.
 */
package unnamed

import android.content.Context

class ContextProvider(val context: Context) : ContextOwner
