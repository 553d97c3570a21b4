/*
 * Casts each Locatable to LocationItem and returns its location, or empty text for null.
 */
package com.dorrarex.passwordmanager.domain.platform.update

import unnamed.LocationItem
import unnamed.Locatable

internal object LocationTextSelector : (Locatable) -> CharSequence {
    override fun invoke(item: Locatable): CharSequence = (item as LocationItem).location() ?: ""
}
