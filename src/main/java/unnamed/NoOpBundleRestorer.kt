package unnamed

import android.os.Bundle

/**
 * Logs nothing; the bundle and name are ignored.
 */
class NoOpBundleRestorer : Analytics {
    override fun logEvent(bundle: Bundle, name: String) {
        // no op
    }
}
