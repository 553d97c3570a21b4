/*
 * Specializes BaseStore to nullable Context values.
 */
package unnamed

import android.content.Context

class ContextProvider3() : BaseStore<Context?>() {
    /**
     * Discards its Int argument and delegates to the no-argument constructor.
     */
    constructor(ignored: Int) : this()
}
