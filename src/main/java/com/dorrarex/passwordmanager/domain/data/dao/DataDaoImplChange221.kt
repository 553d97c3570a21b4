/*
 * Publishes a new entity list as READY, unless that would roll back a one-time code. If the
 * current list's first time-based code is valid longer than the incoming one, the incoming items
 * are sorted and the current items passing the code check are appended before publishing.
 */
package com.dorrarex.passwordmanager.domain.data.dao

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import unnamed.EntityMapper
import unnamed.SwitchFunction2
import unnamed.ensureList

private class DataDaoImplChange221 (private val receiver: EntityDao) : (List<Entity>) -> kotlin.Unit {
  override fun invoke(p0: List<Entity>) {
    val updatedItems = p0
    synchronized(receiver.stateRelay) {

      receiver.stateRelay.value?.let { (currentItems, _) ->
        // Get actual and current codes
        val currentCode = currentItems.firstOrNull { it is TimeBasedOtpCode } as? TimeBasedOtpCode
        if (currentCode != null) {
          val actualCode = updatedItems.firstOrNull { it is TimeBasedOtpCode } as? TimeBasedOtpCode
          // Example: current valid till 1000 and incoming till 900 keeps the current codes; equal
          // values fall through to the plain publish below.
          if (actualCode != null &&
            currentCode.validTill > actualCode.validTill) {
            // if actual code is out-dated, then keep the current one
            receiver.publish(updatedItems.ensureList().apply {
              sortWith(EntityMapper.timeBasedOtpCodeComparator())
              addAll(
                currentItems
                  .asSequence()
                  .filter(SwitchFunction2.timeBasedOtpCodeCheck)
              )
            }, EntitiesListWrapper.State.READY)
            return
          }
        }
      }

    }
    //otherwise, put new list as is
    receiver.publish(updatedItems, EntitiesListWrapper.State.READY)
  }
}
