/*
 * Context store class on BaseStore, with a no-op Int constructor argument.
 */
package unnamed

import android.content.Context

class ApplicationContextProviderImpl : BaseStore<Context> {
    constructor() : super()

    constructor(ignored: Int) : super()
}
