/*
 * Keeps a change-type-to-Guid-set entry only when the key's isEntityType flag is true.
 */
package com.dorrarex.passwordmanager.bl

import com.dorrarex.passwordmanager.bl.model.Guid

private object DataChangedEventGetTotalEntityChanges1 : (Map.Entry<ChangedType, Set<Guid>>) -> Boolean {
    override fun invoke(it: Map.Entry<ChangedType, Set<Guid>>): Boolean {
        return it.key.isEntityType
    }
}
