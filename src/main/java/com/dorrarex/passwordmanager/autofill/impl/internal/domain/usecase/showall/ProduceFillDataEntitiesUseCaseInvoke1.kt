/*
 * Turns the produced account entries into a fill data result marked UNLOCKED, passing the list
 * unchanged and null as the middle argument, even when empty.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.usecase.showall

import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillDataType
import unnamed.AccountListItem as FillDataEntity
import kotlin.jvm.functions.Function1
import unnamed.FillDataResource as FillDataResult

internal object ProduceFillDataEntitiesUseCaseInvoke1 : Function1<List<FillDataEntity>, FillDataResult> {
	override fun invoke(entities: List<FillDataEntity>): FillDataResult {
    return FillDataResult(entities, null, FillDataType.UNLOCKED)
  }
}
