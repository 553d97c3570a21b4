/*
 * Forwards each batch of guid and active pairs unchanged to the given publish processor, which
 * emits it to its current subscribers.
 */
package com.dorrarex.passwordmanager.domain.data.dao

import com.dorrarex.passwordmanager.bl.model.Guid
import io.reactivex.processors.PublishProcessor

internal class EntityActivationProcessorActiveChanges13 (private val receiver: PublishProcessor<List<Pair<Guid, Boolean>>>) : (List<Pair<Guid, Boolean>>) -> kotlin.Unit {
  override fun invoke(p0: List<Pair<Guid, Boolean>>) {
    val it = p0
    receiver.onNext(it)
  }


}
