package unnamed

import android.app.Application

/**
 * Both constructors end in the same no-argument BaseStore construction.
 */
class ApplicationHolder() : BaseStore<Application>() {
    // The int argument is accepted but not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()
}
