/*
 * Returns a new set of the inserted ids on each call, so duplicate ids collapse into one entry.
 */
package com.dorrarex.passwordmanager.mainscreen.list

import com.dorrarex.passwordmanager.domain.model.ItemId

private class AddedItemsSetProvider(private val inserted: List<ItemId>) : () -> Set<ItemId> {
    override fun invoke() = inserted.toSet()
}
