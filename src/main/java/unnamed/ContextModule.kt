package unnamed

import android.content.Context

/** The module that hands the application context to a component's providers. */
class ContextModule(@JvmField val kind: Int) {
    @JvmField
    var context: Context? = null

    constructor(context: Context) : this(0) {
        this.context = context
    }
}
