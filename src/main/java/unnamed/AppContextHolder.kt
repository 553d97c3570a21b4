package unnamed

import android.content.Context

/**
 * Holds the application context. LockObject.obtain keeps one shared holder in [instance], and the
 * DI providers build it from the context provider.
 */
class AppContextHolder(@JvmField val context: Context) {
    companion object {
        @JvmField
        var instance: AppContextHolder? = null
    }
}
