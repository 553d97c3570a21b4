package com.dorrarex.passwordmanager.mainscreen.viewmodel

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import unnamed.SortComparator

/**
 * Remove groups from the list of the entities and sort the remaining ones.
 */
private object NonGroupFilter : (List<Entity>) -> List<Entity> {

    override fun invoke(result: List<Entity>): List<Entity> {
        // Groups are dropped before sorting, so the comparator never sees an IGroup.
        return result.filterNot { it is IGroup }
            .sortedWith(SortComparator(24))
    }
}
