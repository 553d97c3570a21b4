/*
 * A BaseStore typed to MykLocaleService; both constructors call the same no-argument super.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.locale.MykLocaleService

class LocaleHolder : BaseStore<MykLocaleService> {
    constructor() : super()

    // the argument is ignored
    constructor(kind: Int) : super()
}
