/*
 * Specializes BaseStore to nullable Resources values.
 */
package unnamed

import android.content.res.Resources

class ResourcesProvider() : BaseStore<Resources?>() {
    /**
     * Discards its Int argument and delegates to the no-argument constructor.
     */
    constructor(ignored: Int) : this()
}
