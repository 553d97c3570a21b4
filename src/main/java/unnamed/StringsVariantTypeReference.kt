/*
 * A type reference for StringsVariant, where the Int constructor ignores its argument.
 */
package unnamed

import com.dorrarex.platform.components.common.ui.config.StringsVariant

class StringsVariantTypeReference() : TypeReference2<StringsVariant>() {

    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()
}
