/*
 * Loads a group by guid from the cache's database and sets its sortIndex to the group's content
 * count from the same store before returning it.
 */
package com.dorrarex.passwordmanager.domain.data.dao

import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import unnamed.DatabaseEntityCache

private class PartialUpdaterLoadFunctionForType1 (private val receiver: DatabaseEntityCache) : (Guid) -> GroupEntity {
  override fun invoke(p0: Guid): GroupEntity {
    val guid = p0
    return (receiver.database.run {
      groupStore.getGroup(guid)
        .apply {
          sortIndex = groupStore.getGroupContentCount(guid)
        }
    })
  }


}
