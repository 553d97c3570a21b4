package unnamed

import android.os.Bundle

/**
 * Restoring does nothing here; the bundle and name are ignored.
 */
class NoOpBundleRestorer : Analytics2 {
    override fun restoreFromBundle(bundle: Bundle, name: String) {
        // no op
    }
}
