/*
 * Typed store of an ApplicationInfo, built on BaseStore; the Int constructor ignores its argument.
 */
package unnamed

import android.content.pm.ApplicationInfo

class ApplicationInfoHolder : BaseStore<ApplicationInfo> {
    constructor() : super()

    constructor(ignored: Int) : super()
}
