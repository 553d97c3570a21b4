/*
 * Applies a batch of guid and active pairs to the published list under the relay's lock, editing
 * items in place and republishing only when some flag actually changed.
 */
package com.dorrarex.passwordmanager.domain.data.dao

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import unnamed.EntityListState

internal class DataDaoImplActiveChanges1 (private val receiver: EntityDao) : (List<Pair<Guid, Boolean>>) -> kotlin.Unit {
  override fun invoke(p0: List<Pair<Guid, Boolean>>) {
    if (p0.isEmpty()) return
    synchronized(receiver.stateRelay) {

      receiver.stateRelay.value?.let (fun (it: EntityListState) {
        val(items,state) = it
        var wasChanged = false
        p0.forEach { (guid, active) ->
          items.firstOrNull { it.guid == guid }?.let {
            if ((it as Entity).isActive != active) {
              it.isActive = active
              wasChanged = true
            }
          }
        }
        if (wasChanged) receiver.publish(items, state)
      })

    }
  }


}
