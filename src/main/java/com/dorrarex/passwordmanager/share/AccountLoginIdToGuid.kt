/*
 * Converts an ItemId into a Guid with the toGuid extension, so it can serve as a mapping function.
 */
package com.dorrarex.passwordmanager.share

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.domain.model.ItemId

import unnamed.toGuid

object AccountLoginIdToGuid : Function1<ItemId, Guid> {

    override fun invoke(accountLoginId: ItemId): Guid = accountLoginId.toGuid()
}
