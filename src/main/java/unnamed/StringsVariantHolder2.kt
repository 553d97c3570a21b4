/*
 * A typed store for StringsVariant, and both constructors call the empty super constructor.
 */
package unnamed

import com.dorrarex.platform.components.common.ui.config.StringsVariant

class StringsVariantHolder2 : BaseStore<StringsVariant> {
    constructor() : super()

    constructor(omega: Int) : super()
}
