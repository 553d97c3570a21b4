/*
 * Typed store of a Context, built on BaseStore; the Int constructor ignores its argument.
 */
package unnamed

import android.content.Context

class ContextHolder3 : BaseStore<Context> {
    constructor() : super()

    constructor(ignored: Int) : super()
}
