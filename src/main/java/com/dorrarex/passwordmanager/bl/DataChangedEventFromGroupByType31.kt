/*
 * Returns the Guid of the ChangedData held in the second slot of a type-and-data pair.
 */
package com.dorrarex.passwordmanager.bl

import com.dorrarex.passwordmanager.bl.model.Guid

private object DataChangedEventFromGroupByType31 : (Pair<ChangedType, ChangedData>) -> Guid {
    override fun invoke(it: Pair<ChangedType, ChangedData>): Guid {
        return it.second.guid
    }
}
