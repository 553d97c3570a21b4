/*
 * Typed store of an AssetManager, built on BaseStore; the Int constructor ignores its argument.
 */
package unnamed

import android.content.res.AssetManager

class AssetManagerHolder : BaseStore<AssetManager> {
    constructor() : super()

    constructor(ignored: Int) : super()
}
