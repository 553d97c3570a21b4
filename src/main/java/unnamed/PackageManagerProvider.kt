/*
 * Specializes BaseStore to nullable PackageManager values.
 */
package unnamed

import android.content.pm.PackageManager

class PackageManagerProvider() : BaseStore<PackageManager?>() {
    /**
     * Discards its Int argument and delegates to the no-argument constructor.
     */
    constructor(ignored: Int) : this()
}
