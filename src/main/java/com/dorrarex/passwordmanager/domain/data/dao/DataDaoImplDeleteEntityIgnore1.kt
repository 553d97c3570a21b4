/*
 * Removes one entity from a copy of the published list under the relay's lock, only while the
 * state is READY, and republishes only if the entity was found.
 */
package com.dorrarex.passwordmanager.domain.data.dao

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import unnamed.EntityListState

internal class DataDaoImplDeleteEntityIgnore1 (private val receiver: EntityDao) : (IEntity) -> kotlin.Unit {
  override fun invoke(p0: IEntity) {
    val entity = p0
    synchronized(receiver.stateRelay) {

      receiver.stateRelay.value?.let (fun (it: EntityListState) {
        val(currentItems,currentState) = it
        if (currentState != EntitiesListWrapper.State.READY) return
        currentItems
          .toMutableList()
          .apply {
            if (remove(entity)) {
              receiver.publish(this, currentState)
            }
          }
      })

    }
  }


}
